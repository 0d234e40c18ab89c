package androidx.camera.core;

// Stand-in for the camera library's camera-unavailable error.
public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
