package androidx.camera.core.impl;

// Stand-in for the camera library's camera info.
public interface CameraInfoInternal {
    String getCameraId();
}
