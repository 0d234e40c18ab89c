// Stand-in for the JSON method codec: a call is {"method": name, "args": value}; a reply is [result] or [code, message, details]; BYTES_INSTANCE (restoration) reads array args as bytes, and bytes reply as number arrays.
package zi;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec(false);
    public static final JSONMethodCodec BYTES_INSTANCE = new JSONMethodCodec(true);
    final boolean bytes;

    JSONMethodCodec(boolean bytes) {
        this.bytes = bytes;
    }

    public MethodCall decodeMethodCall(ByteBuffer m) {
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
            return new MethodCall(o.getString("method"), v == JSONObject.NULL ? null : v);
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
