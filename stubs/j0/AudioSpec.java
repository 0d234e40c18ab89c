// Stand-in for the audio spec; -1 marks an unset value.
package j0;

import android.util.Range;

public class AudioSpec {
    public static final Range<Integer> SAMPLE_RATE_RANGE_AUTO = new Range<>(0, Integer.MAX_VALUE);
    public int source = -1, sourceFormat = -1, channelCount = -1;
    public Range<Integer> sampleRateRange = SAMPLE_RATE_RANGE_AUTO;
}
