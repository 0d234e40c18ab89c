// Stand-in for the restoration channel.
package p;

import app.channel.ChannelHandler;
import java.util.HashMap;

public class RestorationChannel {
    public yi.MethodReply pendingRequest;
    public boolean waitForRestorationData;
    public boolean engineHasProvidedData;
    public boolean frameworkHasRequestedData;
    public byte[] restorationData;

    public RestorationChannel(n.BinaryMessenger messenger, boolean waitForData) {
        waitForRestorationData = waitForData;
        new zi.MethodChannel(messenger, "flutter/restoration", zi.JSONMethodCodec.BYTES_INSTANCE, null).setMethodCallHandler(new ChannelHandler(this, 23));
    }

    public static HashMap packageData(byte[] data) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("enabled", true);
        m.put("data", data);
        return m;
    }
}
