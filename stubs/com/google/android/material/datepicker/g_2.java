// Stand-in for the library's multi-kind runnable: kind 5 shows the soft keyboard for the view.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class g_2 implements Runnable {
    public final View view;
    public final int kind;

    public g_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 1);
    }
}
