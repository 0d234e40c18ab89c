// Stand-in for the text input handler: sets the client, its editing state and its size and transform on the plugin.
package qi;

import android.graphics.Rect;
import android.text.Selection;
import io.flutter.plugin.editing.TextInputPlugin;

public class TextInputMethodHandler {
    public final TextInputPlugin plugin;

    public TextInputMethodHandler(TextInputPlugin plugin) {
        this.plugin = plugin;
    }

    public void setClient(int client, yi.TextInputConfiguration c) {
        plugin.inputTarget = new b3.InputTarget(2, client);
        plugin.editable.removeEditingStateListener(plugin);
        plugin.editable = new TextInputPlugin.ListenableEditingState();
        plugin.editable.listener = plugin;
        plugin.configuration = c;
        plugin.autofill = c.autofill;
        plugin.restartInputPending = true;
        plugin.clientRect = null;
    }

    public void setEditingState(yi.TextEditState s) {
        plugin.editable.replace(0, plugin.editable.length(), s.text);
        // A negative base leaves the old selection in place, and no composing range is set;
        // Flutter's editing state removes the selection then.
        if (s.selectionBase >= 0) {
            Selection.setSelection(plugin.editable, s.selectionBase, s.selectionExtent);
        }
        if (plugin.restartInputPending) {
            plugin.inputMethodManager.restartInput(plugin.view);
            plugin.restartInputPending = false;
        }
    }

    // Bounds of the w x h box under the column-major 4x4 transform m, in pixels.
    public void setEditableSizeAndTransform(double w, double h, double[] m) {
        double[] r = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int k = 0; k < 4; k++) {
            double x = (k & 1) * w, y = (k >> 1) * h, q = m[3] * x + m[7] * y + m[15];
            double u = (m[0] * x + m[4] * y + m[12]) / q, v = (m[1] * x + m[5] * y + m[13]) / q;
            r[0] = Math.min(r[0], u);
            r[1] = Math.min(r[1], v);
            r[2] = Math.max(r[2], u);
            r[3] = Math.max(r[3], v);
        }
        float d = plugin.view.getResources().getDisplayMetrics().density;
        plugin.clientRect = new Rect((int) (r[0] * d), (int) (r[1] * d), (int) Math.ceil(r[2] * d), (int) Math.ceil(r[3] * d));
    }
}
