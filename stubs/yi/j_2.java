// Stand-in for a text input configuration: g.a = input type index (11 = none), j.a = autofill id (j null without autofill).
package yi;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 {
    public final V<Integer> g;
    public final V<String> j;

    public j_2(V<Integer> g, V<String> j) {
        this.g = g;
        this.j = j;
    }

    public static j_2 a(JSONObject o) throws JSONException, NoSuchFieldException {
        JSONObject f = o.optJSONObject("autofill");
        int t = r8.EnumLookup.indexOf("TextInputType.", "text datetime name address number phone multiline emailAddress url visiblePassword webSearch none", o.getJSONObject("inputType").getString("name"));
        return new j_2(new V<>(t), f == null ? null : new V<>(f.getString("uniqueIdentifier")));
    }

    public static class V<T> {
        public final T a;

        V(T a) {
            this.a = a;
        }
    }
}
