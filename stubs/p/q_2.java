// Stand-in for the restoration channel: b = parked "get", c = wait for engine data, d = engine data given, e = framework asked, f = the bytes.
package p;

import app.channel.ChannelHandler;
import java.util.HashMap;

public class q_2 {
    public yi.f_2 b;
    public boolean c;
    public boolean d;
    public boolean e;
    public byte[] f;

    public q_2(n.k messenger, boolean waitForData) {
        c = waitForData;
        new zi.q_2(messenger, "flutter/restoration", zi.x_2.a, null).b(new ChannelHandler(this, 23));
    }

    public static HashMap d(byte[] data) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("enabled", true);
        m.put("data", data);
        return m;
    }
}
