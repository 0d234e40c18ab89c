// Stand-in for the video config helpers.
package videoconfig;

import android.util.Range;
import androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy;
import encoder.VideoEncoderConfig;

public final class VideoConfigs {
    public static VideoEncoderConfig toEncoderConfig(VideoProfileProxy p) {
        return new VideoEncoderConfig(p.getMediaType(), p.getBitrate(), p.getFrameRate(), p.getWidth(), p.getHeight());
    }
    // Scaled by the ratios of bit depth, frame rate, width and height, then clamped to the range.
    public static int scaleBitrate(int bitrate, int bitDepth, int baseBitDepth, int frameRate, int baseFrameRate,
            int width, int baseWidth, int height, int baseHeight, Range<Integer> range) {
        double scaled = bitrate * ((double) bitDepth / baseBitDepth) * ((double) frameRate / baseFrameRate)
                * ((double) width / baseWidth) * ((double) height / baseHeight);
        return range.clamp((int) scaled);
    }
}
