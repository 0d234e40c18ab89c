// Stand-in for a video encoder's capabilities.
package encoder;

import android.media.MediaCodecInfo;
import android.util.Range;

public record VideoEncoderInfo(MediaCodecInfo.VideoCapabilities caps) {
    public Range<Integer> getSupportedBitrateRange() {
        return caps.getBitrateRange();
    }
}
