// Stand-in for the audio spec: source b, source format c, sample-rate range d, channel count e (-1 unset).
package j0;

import android.util.Range;

public class a_2 {
    public static final Range<Integer> g = new Range<>(0, Integer.MAX_VALUE);
    public int b = -1, c = -1, e = -1;
    public Range<Integer> d = g;
}
