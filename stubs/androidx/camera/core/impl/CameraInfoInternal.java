// Stand-in for the camera library's camera info.
package androidx.camera.core.impl;

public interface CameraInfoInternal {
    String getCameraId();
}
