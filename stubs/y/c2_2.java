// Stand-in for the text input (kind 20), localization (21) and platform (22) channels: c = the plugin; decodes the platform channel's arguments.
package y;

import app.channel.ChannelHandler;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import r8.a_2;

public class c2_2 {
    public final Object c;

    public c2_2(n.BinaryMessenger messenger, int kind, Object c) {
        this.c = c;
        String n = new String[] {"flutter/textinput", "flutter/localization", "flutter/platform"}[kind - 20];
        new zi.MethodChannel(messenger, n, zi.JSONMethodCodec.INSTANCE, null).setMethodCallHandler(new ChannelHandler(this, kind));
    }

    // Orientation bits (portraitUp 1, landscapeLeft 2, portraitDown 4, landscapeRight 8) to a requested orientation; mixed sets take the first listed.
    public static int c(c2_2 p, JSONArray o) throws JSONException, NoSuchFieldException {
        int m = 0, f = 0;
        for (int i = 0; i < o.length(); i++) {
            int k = a_2.a("DeviceOrientation.", "portraitUp landscapeLeft portraitDown landscapeRight", o.getString(i));
            f = i == 0 ? k : f;
            m |= 1 << k;
        }
        int r = new int[] {-1, 1, 0, -2, 9, 12, -2, -2, 8, -2, 11, 2, -2, -2, -2, 13}[m];
        return r == -2 ? new int[] {1, 0, 9, 8}[f] : r;
    }

    public static ArrayList d(c2_2 p, JSONArray o) throws JSONException, NoSuchFieldException {
        ArrayList<Integer> l = new ArrayList<>();
        for (int i = 0; i < o.length(); i++) {
            l.add(a_2.a("SystemUiOverlay.", "top bottom", o.getString(i)));
        }
        return l;
    }

    public static int e(c2_2 p, String mode) throws JSONException, NoSuchFieldException {
        return a_2.a("SystemUiMode.", "leanBack immersive immersiveSticky edgeToEdge", mode) + 1;
    }

    public static id.b_2 f(c2_2 p, JSONObject o) throws JSONException, NoSuchFieldException {
        String b = "statusBarIconBrightness";
        return new id.b_2(i(o, "statusBarColor"), o.isNull(b) ? null : a_2.a("Brightness.", "dark light", o.getString(b)), i(o, "systemNavigationBarColor"));
    }

    static Integer i(JSONObject o, String k) throws JSONException {
        return o.isNull(k) ? null : o.getInt(k);
    }
}
