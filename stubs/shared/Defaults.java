// Stand-in for shared defaults: the bitrate range used when no encoder info is found.
package shared;

import android.util.Range;

public final class Defaults {
    public static final Range<Integer> bitrateRange = new Range<>(1, Integer.MAX_VALUE);
}
