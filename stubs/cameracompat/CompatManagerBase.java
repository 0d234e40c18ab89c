// Stand-in for the camera manager compat implementation; reads the framework CameraManager.
package cameracompat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.core.CameraUnavailableException;

public class CompatManagerBase {
    public final CameraManager cameraManager;
    public CompatManagerBase(Context context, Object extra) {
        cameraManager = context.getSystemService(CameraManager.class);
    }
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraUnavailableException {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // The camera library's compat layer throws CameraAccessExceptionCompat here; this stub
            // throws CameraUnavailableException instead.
            throw new CameraUnavailableException(e);
        }
    }
}
