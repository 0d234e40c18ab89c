// Stand-in for the JSON method codec: a call is {"method": name, "args": value}; a reply is [result] or [code, message, details]; codec a (restoration) reads array args as bytes, and bytes reply as number arrays.
package zi;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class x_2 {
    public static final x_2 b = new x_2(false);
    public static final x_2 a = new x_2(true);
    final boolean bytes;

    x_2(boolean bytes) {
        this.bytes = bytes;
    }

    public n_2 decodeMethodCall(ByteBuffer m) {
        try {
            JSONObject o = new JSONObject(StandardCharsets.UTF_8.decode(m).toString());
            Object v = o.opt("args");
            if (bytes && v instanceof JSONArray) {
                JSONArray j = (JSONArray) v;
                byte[] d = new byte[j.length()];
                for (int i = 0; i < d.length; i++) {
                    d[i] = (byte) j.getInt(i);
                }
                v = d;
            }
            return new n_2(o.getString("method"), v == JSONObject.NULL ? null : v);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object r) {
        return encode(new JSONArray().put(JSONObject.wrap(r)));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    static ByteBuffer encode(JSONArray a) {
        return StandardCharsets.UTF_8.encode(a.toString());
    }
}
