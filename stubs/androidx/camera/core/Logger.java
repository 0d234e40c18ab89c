// Stand-in for the camera library's logger; writes to the framework log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
