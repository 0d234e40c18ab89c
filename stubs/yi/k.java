// Stand-in for a text editing state: a = text, b = selection base, c = selection extent.
package yi;

import org.json.JSONException;
import org.json.JSONObject;

public class k {
    public final String a;
    public final int b;
    public final int c;

    public k(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static k a(JSONObject o) throws JSONException {
        return new k(o.getString("text"), o.getInt("selectionBase"), o.getInt("selectionExtent"));
    }
}
