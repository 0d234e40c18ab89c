// Stand-in for a multi-kind helper; kind 20 is the camcorder-profile lookup the surface tables share.
package support;

import android.media.CamcorderProfile;
import android.util.Size;

public class SurfaceRegistry {
    public final int kind;
    public SurfaceRegistry(int kind) {
        this.kind = kind;
    }
    // The camera's highest camcorder profile size, else 480p.
    public Size recordSize(String cameraId) {
        int id = Integer.parseInt(cameraId), q = CamcorderProfile.QUALITY_HIGH;
        if (!CamcorderProfile.hasProfile(id, q)) {
            return androidx.camera.core.internal.utils.SizeUtil.RESOLUTION_480P;
        }
        CamcorderProfile p = CamcorderProfile.get(id, q);
        return new Size(p.videoFrameWidth, p.videoFrameHeight);
    }
}
