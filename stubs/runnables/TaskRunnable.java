// Stand-in for the library's multi-kind runnable: kind 11 hands a typeface to a font callback.
package runnables;

import android.graphics.Typeface;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object callback, typeface;

    public TaskRunnable(int kind, Object callback, Object typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((wiring.Component) callback).onTypefaceRetrieved((Typeface) typeface);
    }
}
