// Stand-in for the camera library's shared async main-thread handler.
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadAsyncHandler {
    static Handler instance;
    public static synchronized Handler getInstance() {
        return instance != null ? instance : (instance = Handler.createAsync(Looper.getMainLooper()));
    }
}
