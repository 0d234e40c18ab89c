// Stand-in for the library's multi-kind runnable: kind 11 hands a typeface to a font callback.
package runnables;

import android.graphics.Typeface;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object a, b;

    public TaskRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((wiring.Component) a).onTypefaceRetrieved((Typeface) b);
    }
}
