// Stand-in for the platform plugin: haptic feedback, system overlays, clipboard reads and popping the activity.
package io.flutter.plugin.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;

public class l {
    public final b5.j_2 b;

    public l(b5.j_2 b) {
        this.b = b;
    }

    public void q(int feedback) {
        b.c.getWindow().getDecorView().performHapticFeedback(feedback);
    }

    // Overlays 0 (top) and 1 (bottom) are shown; none shown hides both bars sticky-immersive.
    public void p(ArrayList overlays) {
        int f = 1798 | (overlays.isEmpty() ? 4096 : 0);
        for (Object o : overlays) {
            f &= (Integer) o == 0 ? ~4 : ~514;
        }
        b.b = f;
        b.A();
    }

    public CharSequence e(yi.a_2 format) {
        ClipData d = ((ClipboardManager) b.c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return d == null || format != null && !d.getDescription().hasMimeType(format.m) ? null : d.getItemAt(0).coerceToText(b.c);
    }

    public void i() {
        b.c.finish();
    }
}
