// Stand-in for the camera library's camera-unavailable error.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
