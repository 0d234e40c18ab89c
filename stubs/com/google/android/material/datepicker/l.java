// Stand-in for the library's multi-kind runnable: kind 5 reports a failed font request to its callback.
package com.google.android.material.datepicker;

public class l implements Runnable {
    public final int value, kind;
    public final Object a;

    public l(int value, int kind, Object a) {
        this.value = value;
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        ((wiring.Component) a).onTypefaceRequestFailed(value);
    }
}
