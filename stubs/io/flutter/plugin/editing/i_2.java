// Stand-in for the text input plugin: a = view, b = input method manager, c = autofill manager, e = input target, f = configuration, g = autofill, h = editable, i = restart pending, j = input connection, m = client rect.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class i_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public b3.g0_2 e = new b3.g0_2(1, 0);
    public yi.j_2 f;
    public yi.j_2.V<String> g;
    public E h = new E();
    public boolean i;
    public InputConnection j;
    public Rect m;

    public i_2(View a) {
        this.a = a;
        b = a.getContext().getSystemService(InputMethodManager.class);
        c = a.getContext().getSystemService(AutofillManager.class);
    }

    // Tells autofill that the client's field was left.
    public void d() {
        if (c != null && g != null) {
            c.notifyViewExited(a, g.a.hashCode());
        }
    }

    // The client's editable text; a = its listener.
    public static class E extends SpannableStringBuilder {
        public Object a;

        public void e(Object listener) {
            if (a == listener) {
                a = null;
            }
        }
    }
}
