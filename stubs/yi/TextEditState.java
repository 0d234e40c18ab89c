// Stand-in for a text editing state.
package yi;

import org.json.JSONException;
import org.json.JSONObject;

public class TextEditState {
    public final String text;
    public final int selectionBase;
    public final int selectionExtent;

    public TextEditState(String text, int selectionBase, int selectionExtent) {
        this.text = text;
        this.selectionBase = selectionBase;
        this.selectionExtent = selectionExtent;
    }

    /**
     * Unlike Flutter's, no composing range is read, and nothing is range-checked.
     */
    public static TextEditState fromJson(JSONObject o) throws JSONException {
        return new TextEditState(o.getString("text"), o.getInt("selectionBase"), o.getInt("selectionExtent"));
    }
}
