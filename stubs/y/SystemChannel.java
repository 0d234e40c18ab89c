// Stand-in for the text input (kind 20), localization (21) and platform (22) channels with their plugin; decodes the platform channel's arguments.
package y;

import app.channel.ChannelHandler;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import r8.EnumLookup;

public class SystemChannel {
    public final Object plugin;

    public SystemChannel(n.BinaryMessenger messenger, int kind, Object plugin) {
        this.plugin = plugin;
        String n = new String[] {"flutter/textinput", "flutter/localization", "flutter/platform"}[kind - 20];
        new zi.MethodChannel(messenger, n, zi.JSONMethodCodec.INSTANCE, null).setMethodCallHandler(new ChannelHandler(this, kind));
    }

    // Orientation bits (portraitUp 1, landscapeLeft 2, portraitDown 4, landscapeRight 8) to a requested orientation; mixed sets take the first listed.
    public static int decodeOrientations(SystemChannel p, JSONArray o) throws JSONException, NoSuchFieldException {
        int m = 0, f = 0;
        for (int i = 0; i < o.length(); i++) {
            int k = EnumLookup.indexOf("DeviceOrientation.", "portraitUp landscapeLeft portraitDown landscapeRight", o.getString(i));
            f = i == 0 ? k : f;
            m |= 1 << k;
        }
        int r = new int[] {-1, 1, 0, -2, 9, 12, -2, -2, 8, -2, 11, 2, -2, -2, -2, 13}[m];
        return r == -2 ? new int[] {1, 0, 9, 8}[f] : r;
    }

    public static ArrayList decodeSystemUiOverlays(SystemChannel p, JSONArray o) throws JSONException, NoSuchFieldException {
        ArrayList<Integer> l = new ArrayList<>();
        for (int i = 0; i < o.length(); i++) {
            l.add(EnumLookup.indexOf("SystemUiOverlay.", "top bottom", o.getString(i)));
        }
        return l;
    }

    public static int decodeSystemUiMode(SystemChannel p, String mode) throws JSONException, NoSuchFieldException {
        return EnumLookup.indexOf("SystemUiMode.", "leanBack immersive immersiveSticky edgeToEdge", mode) + 1;
    }

    /**
     * Flutter's decoder also reads navigation bar icon brightness, divider color and the
     * contrast-enforced flags; this stub reads only these three keys.
     */
    public static id.SystemChromeStyle decodeSystemChromeStyle(SystemChannel p, JSONObject o) throws JSONException, NoSuchFieldException {
        String b = "statusBarIconBrightness";
        return new id.SystemChromeStyle(intOrNull(o, "statusBarColor"), o.isNull(b) ? null : EnumLookup.indexOf("Brightness.", "dark light", o.getString(b)), intOrNull(o, "systemNavigationBarColor"));
    }

    static Integer intOrNull(JSONObject o, String k) throws JSONException {
        return o.isNull(k) ? null : o.getInt(k);
    }
}
