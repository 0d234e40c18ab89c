// Stand-in for a text input configuration: the input type is an index (11 = none); autofill is null without autofill.
package yi;

import org.json.JSONException;
import org.json.JSONObject;

public class TextInputConfiguration {
    public final Value<Integer> inputType;
    public final Value<String> autofill;

    public TextInputConfiguration(Value<Integer> inputType, Value<String> autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    /**
     * Flutter's parser also reads obscureText, autocorrect, capitalization, input action, number
     * flags and nested fields; all are ignored here.
     */
    public static TextInputConfiguration fromJson(JSONObject o) throws JSONException, NoSuchFieldException {
        JSONObject f = o.optJSONObject("autofill");
        int t = r8.EnumLookup.indexOf("TextInputType.", "text datetime name address number phone multiline emailAddress url visiblePassword webSearch none", o.getJSONObject("inputType").getString("name"));
        return new TextInputConfiguration(new Value<>(t), f == null ? null : new Value<>(f.getString("uniqueIdentifier")));
    }

    public static class Value<T> {
        public final T value;

        Value(T value) {
            this.value = value;
        }
    }
}
