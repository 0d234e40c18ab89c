// Stand-in for the text input plugin.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class TextInputPlugin {
    public final View view;
    public final InputMethodManager inputMethodManager;
    public final AutofillManager autofillManager;
    public b3.InputTarget inputTarget = new b3.InputTarget(1, 0);
    public yi.TextInputConfiguration configuration;
    public yi.TextInputConfiguration.Value<String> autofill;
    public ListenableEditingState editable = new ListenableEditingState();
    public boolean restartInputPending;
    public InputConnection inputConnection;
    public Rect clientRect;

    public TextInputPlugin(View view) {
        this.view = view;
        inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        autofillManager = view.getContext().getSystemService(AutofillManager.class);
    }

    // Tells autofill that the client's field was left.
    public void notifyViewExited() {
        if (autofillManager != null && autofill != null) {
            autofillManager.notifyViewExited(view, autofill.value.hashCode());
        }
    }

    // The client's editable text and its listener.
    public static class ListenableEditingState extends SpannableStringBuilder {
        /**
         * Holds a single listener, while Flutter's ListenableEditingState keeps a list of
         * listeners and removes the given one from it.
         */
        public Object listener;

        public void removeEditingStateListener(Object listener) {
            if (this.listener == listener) {
                this.listener = null;
            }
        }
    }
}
