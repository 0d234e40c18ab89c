// Stand-in for the camera library's surface config: a stream type and a size class.
package androidx.camera.core.impl;

import android.graphics.ImageFormat;
import android.util.Size;
import androidx.camera.core.internal.utils.SizeUtil;

public record SurfaceConfig(String type, String size) {
    static final String[] SIZES = {"VGA", "PREVIEW", "RECORD", "MAXIMUM", "NOT_SUPPORT"};
    // The size class is the first of the definition's sizes (VGA, preview, record, maximum) not smaller by area.
    public static SurfaceConfig transformSurfaceConfig(int cameraMode, int format, Size size, Size[] definition) {
        int i = 0;
        while (i < definition.length && SizeUtil.getArea(size) > SizeUtil.getArea(definition[i])) {
            i++;
        }
        return new SurfaceConfig(format == ImageFormat.YUV_420_888 ? "YUV" : format == ImageFormat.JPEG ? "JPEG"
                : format == ImageFormat.RAW_SENSOR ? "RAW" : "PRIV", SIZES[i]);
    }
}
