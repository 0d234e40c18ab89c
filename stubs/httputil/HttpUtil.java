// Stand-in for the HTTP client's utilities.
package httputil;

import java.io.Closeable;

public class HttpUtil {
    public static final String userAgent = "app-http/1.0";

    public static void closeQuietly(Closeable c) {
        // Swallows every exception, while the HTTP client's closeQuietly rethrows a
        // RuntimeException.
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }

    public static int delimiterOffset(String s, char delimiter, int start, int end) {
        for (int i = start; i < end; i++) {
            if (s.charAt(i) == delimiter) {
                return i;
            }
        }
        return end;
    }

    // Mask bit 4: end defaults to the length.
    public static int delimiterOffsetDefault(String s, char delimiter, int start, int end, int mask) {
        return delimiterOffset(s, delimiter, start, (mask & 4) != 0 ? s.length() : end);
    }

    public static String trimSubstring(int start, int end, String s) {
        return s.substring(start, end).trim();
    }
}
