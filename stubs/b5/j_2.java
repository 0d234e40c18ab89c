// Stand-in for the platform plugin's state: c = the activity, b = enabled system UI flags, e = the hosting fragment, d = the current chrome style.
package b5;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class j_2 {
    public final Activity c;
    public final pi.d_2 e;
    public int b;
    public id.b_2 d;

    public j_2(Activity c, pi.d_2 e) {
        this.c = c;
        this.e = e;
    }

    public void A() {
        c.getWindow().getDecorView().setSystemUiVisibility(b);
        if (d != null) {
            v(d);
        }
    }

    public void v(id.b_2 s) {
        Window w = c.getWindow();
        View v = w.getDecorView();
        if (s.b != null) {
            int f = v.getSystemUiVisibility();
            v.setSystemUiVisibility(s.b == 0 ? f | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : f & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (s.a != null) {
            w.setStatusBarColor(s.a);
        }
        if (s.c != null) {
            w.setNavigationBarColor(s.c);
        }
        d = s;
    }
}
