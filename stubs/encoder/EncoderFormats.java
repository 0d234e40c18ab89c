// Stand-in for the encoder config to media format conversion.
package encoder;

import android.media.MediaFormat;

public final class EncoderFormats {
    public static MediaFormat resolve(VideoEncoderConfig config) {
        MediaFormat f = MediaFormat.createVideoFormat(config.mimeType(), config.width(), config.height());
        f.setInteger(MediaFormat.KEY_BIT_RATE, config.bitrate());
        f.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate());
        return f;
    }
}
