// Stand-in for the library's multi-kind runnable: kind 5 shows the soft keyboard for the view.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class g_2 implements Runnable {
    public final View a;
    public final int kind;

    public g_2(View a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(a, 1);
    }
}
