// Stand-in for the resolved audio settings; e lists the common sample rates.
package m0;

import java.util.List;

public record i_2(int source, int sampleRate, int channelCount, int format) {
    public static final List<Integer> e = List.of(48000, 44100, 22050, 16000, 11025, 8000);
}
