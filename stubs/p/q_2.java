// Stand-in for the restoration channel: b = parked "get", c = wait for engine data, d = engine data given, e = framework asked, f = the bytes.
package p;

import app.channel.ChannelHandler;
import java.util.HashMap;

public class q_2 {
    public yi.MethodReply b;
    public boolean c;
    public boolean d;
    public boolean e;
    public byte[] f;

    public q_2(n.BinaryMessenger messenger, boolean waitForData) {
        c = waitForData;
        new zi.MethodChannel(messenger, "flutter/restoration", zi.JSONMethodCodec.BYTES_INSTANCE, null).setMethodCallHandler(new ChannelHandler(this, 23));
    }

    public static HashMap d(byte[] data) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("enabled", true);
        m.put("data", data);
        return m;
    }
}
