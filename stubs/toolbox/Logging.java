// Stand-in for the request-queue library's log.
package toolbox;

import android.util.Log;
import java.util.Locale;

public class Logging {
    public static boolean enabled;

    public static void debug(String format, Object[] args) {
        // Volley's own log also prefixes the thread id and the caller.
        Log.d("Volley", String.format(Locale.US, format, args));
    }

    public static void error(String format, Object[] args) {
        Log.e("Volley", String.format(Locale.US, format, args));
    }
}
