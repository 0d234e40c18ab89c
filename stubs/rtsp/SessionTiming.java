// Stand-in for the RTSP session timing of an SDP "range" attribute.
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SessionTiming {
    public static final SessionTiming DEFAULT = new SessionTiming(0, -9223372036854775807L);
    /**
     * A space beside the dash fails to match here; the media library's range pattern allows one on
     * each side.
     */
    static final Pattern NPT = Pattern.compile("npt[:=](now|\\d+(?:\\.\\d*)?)-(\\d+(?:\\.\\d*)?)?");
    public final long startTimeMs;
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    // "now" starts at 0; a missing stop time stays unset (live).
    public static SessionTiming parse(String range) throws media.ParserException {
        Matcher m = NPT.matcher(range.trim());
        if (!m.matches()) {
            throw new media.ParserException("Malformed range: " + range, null);
        }
        return new SessionTiming(m.group(1).equals("now") ? 0 : ms(m.group(1)),
                m.group(2) == null ? -9223372036854775807L : ms(m.group(2)));
    }

    static long ms(String seconds) {
        return Math.round(Double.parseDouble(seconds) * 1000);
    }
}
