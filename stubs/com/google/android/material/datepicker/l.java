// Stand-in for the library's multi-kind runnable: kind 5 reports a failed font request to its callback.
package com.google.android.material.datepicker;

public class l implements Runnable {
    public final int value, kind;
    public final Object callback;

    public l(int value, int kind, Object callback) {
        this.value = value;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((wiring.Component) callback).onTypefaceRequestFailed(value);
    }
}
