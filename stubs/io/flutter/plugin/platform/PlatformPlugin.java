// Stand-in for the platform plugin: haptic feedback, system overlays, clipboard reads and popping the activity.
package io.flutter.plugin.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;

public class PlatformPlugin {
    public final b5.PlatformPluginState state;

    public PlatformPlugin(b5.PlatformPluginState state) {
        this.state = state;
    }

    public void vibrateHapticFeedback(int feedback) {
        state.activity.getWindow().getDecorView().performHapticFeedback(feedback);
    }

    // Overlays 0 (top) and 1 (bottom) are shown; none shown hides both bars sticky-immersive.
    public void setSystemChromeEnabledSystemUIOverlays(ArrayList overlays) {
        int f = 1798 | (overlays.isEmpty() ? 4096 : 0);
        for (Object o : overlays) {
            f &= (Integer) o == 0 ? ~4 : ~514;
        }
        state.systemUiFlags = f;
        state.updateSystemUiOverlays();
    }

    public CharSequence getClipboardData(yi.ClipboardContentFormat format) {
        ClipData d = ((ClipboardManager) state.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return d == null || format != null && !d.getDescription().hasMimeType(format.encodedName) ? null : d.getItemAt(0).coerceToText(state.activity);
    }

    public void popSystemNavigator() {
        state.activity.finish();
    }
}
