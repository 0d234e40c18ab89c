// Stand-in for the camera library's surface manager interface.
package androidx.camera.core.impl;

import android.util.Pair;
import android.util.Size;
import java.util.List;
import java.util.Map;

public interface CameraDeviceSurfaceManager {
    Pair getSuggestedStreamSpecs(int cameraMode, String cameraId, List existing, Map newConfigs, boolean stabilization,
            boolean videoCapture);
    SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size);
}
