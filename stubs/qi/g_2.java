// Stand-in for the text input handler: sets the client, its editing state and its size and transform on the plugin a.
package qi;

import android.graphics.Rect;
import android.text.Selection;
import io.flutter.plugin.editing.i_2;

public class g_2 {
    public final i_2 a;

    public g_2(i_2 a) {
        this.a = a;
    }

    public void J(int client, yi.j_2 c) {
        a.e = new b3.g0_2(2, client);
        a.h.e(a);
        a.h = new i_2.E();
        a.h.a = a;
        a.f = c;
        a.g = c.j;
        a.i = true;
        a.m = null;
    }

    public void L(yi.k s) {
        a.h.replace(0, a.h.length(), s.a);
        if (s.b >= 0) {
            Selection.setSelection(a.h, s.b, s.c);
        }
        if (a.i) {
            a.b.restartInput(a.a);
            a.i = false;
        }
    }

    // Bounds of the w x h box under the column-major 4x4 transform m, in pixels.
    public void K(double w, double h, double[] m) {
        double[] r = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int k = 0; k < 4; k++) {
            double x = (k & 1) * w, y = (k >> 1) * h, q = m[3] * x + m[7] * y + m[15];
            double u = (m[0] * x + m[4] * y + m[12]) / q, v = (m[1] * x + m[5] * y + m[13]) / q;
            r[0] = Math.min(r[0], u);
            r[1] = Math.min(r[1], v);
            r[2] = Math.max(r[2], u);
            r[3] = Math.max(r[3], v);
        }
        float d = a.a.getResources().getDisplayMetrics().density;
        a.m = new Rect((int) (r[0] * d), (int) (r[1] * d), (int) Math.ceil(r[2] * d), (int) Math.ceil(r[3] * d));
    }
}
