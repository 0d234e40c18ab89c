// Stand-in for the audio setting resolvers.
package p0;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Range;
import java.util.Comparator;
import java.util.stream.Stream;

public final class AudioConfigUtil {
    public static int resolveAudioSource(j0.AudioSpec spec) {
        return spec.source == -1 ? MediaRecorder.AudioSource.CAMCORDER : spec.source;
    }
    public static int resolveAudioSourceFormat(j0.AudioSpec spec) {
        return spec.sourceFormat == -1 ? AudioFormat.ENCODING_PCM_16BIT : spec.sourceFormat;
    }
    // The preferred rate, else the common rate nearest it; the first in range that AudioRecord accepts, else the preferred.
    public static int selectSampleRateOrNearestSupported(Range<Integer> range, int channels, int format, int preferred) {
        int config = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        return Stream.concat(Stream.of(preferred), m0.AudioSettings.COMMON_SAMPLE_RATES.stream().sorted(Comparator.comparingInt(r -> Math.abs(r - preferred))))
                .filter(range::contains).filter(r -> AudioRecord.getMinBufferSize(r, config, format) > 0).findFirst().orElse(preferred);
    }
}
