// Stand-in for a camera's supported surface combinations, read from its stream configuration map.
package camera2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Pair;
import android.util.Size;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.internal.utils.SizeUtil;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurfaceCombinations {
    static final Size VGA = new Size(640, 480), P1080 = new Size(1920, 1080);
    public final String cameraId;
    public final StreamConfigurationMap map;
    public final Size preview, record;
    public SurfaceCombinations(Context context, String cameraId, cameracompat.CompatManager manager,
            support.SurfaceRegistry registry) throws CameraUnavailableException {
        this.cameraId = cameraId;
        map = manager.impl().getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        var m = context.getResources().getDisplayMetrics();
        Size display = new Size(m.widthPixels, m.heightPixels);
        preview = SizeUtil.getArea(display) < SizeUtil.getArea(P1080) ? display : P1080;
        record = registry.recordSize(cameraId);
    }
    Size largest(int... formats) {
        Size max = new Size(0, 0);
        for (int f : formats) {
            Size[] sizes = map.getOutputSizes(f);
            for (Size s : sizes == null ? new Size[0] : sizes) {
                max = SizeUtil.getArea(s) > SizeUtil.getArea(max) ? s : max;
            }
        }
        return max;
    }
    public Size[] sizeDefinition(int format) {
        return new Size[] {VGA, preview, record, largest(format)};
    }
    // Each new use case gets its first candidate size that the camera can output.
    public Pair suggestStreamSpecs(int cameraMode, List existing, Map newConfigs, boolean stabilization,
            boolean videoCapture) {
        // The camera library checks the whole set of existing and new surfaces against guaranteed
        // combinations and returns stream specs. Here each new use case is sized on its own,
        // formats and flags are ignored, and the existing-surface map stays empty.
        Set<Size> listed = new HashSet<>();
        for (int f : map.getOutputFormats()) {
            listed.addAll(List.of(map.getOutputSizes(f)));
        }
        HashMap specs = new HashMap<>();
        for (Map.Entry<Object, List<Size>> e : ((Map<Object, List<Size>>) newConfigs).entrySet()) {
            Size pick = e.getValue().stream().filter(listed::contains).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No supported surface combination for camera " + cameraId));
            specs.put(e.getKey(), pick);
        }
        return new Pair<>(specs, new HashMap<>());
    }
}
