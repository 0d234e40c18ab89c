// Stand-in for the media library's utilities.
package base;

import android.os.Handler;
import android.os.Looper;

public class Util {
    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        return new Handler(Looper.myLooper(), callback);
    }

    // The unset time stays unset.
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000;
    }

    public static long usToMs(long us) {
        return us == -9223372036854775807L ? us : us / 1000;
    }
}
