// Stand-in for the resolved audio settings and the common sample rates.
package m0;

import java.util.List;

public record AudioSettings(int source, int sampleRate, int channelCount, int format) {
    public static final List<Integer> COMMON_SAMPLE_RATES = List.of(48000, 44100, 22050, 16000, 11025, 8000);
}
