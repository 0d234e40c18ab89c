// Stand-in for the video encoder lookup over the device's codec list.
package encoderinfo;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import java.util.Arrays;

public final class EncoderInfoFinder {
    public static encoder.VideoEncoderInfo find(MediaFormat format, MediaCodecList list) throws encoder.InvalidConfigException {
        String mime = format.getString(MediaFormat.KEY_MIME);
        for (MediaCodecInfo info : (list != null ? list : new MediaCodecList(MediaCodecList.REGULAR_CODECS)).getCodecInfos()) {
            if (info.isEncoder() && Arrays.asList(info.getSupportedTypes()).contains(mime)
                    && info.getCapabilitiesForType(mime).isFormatSupported(format)) {
                return new encoder.VideoEncoderInfo(info.getCapabilitiesForType(mime).getVideoCapabilities());
            }
        }
        throw new encoder.InvalidConfigException("No video encoder supports " + format);
    }
}
