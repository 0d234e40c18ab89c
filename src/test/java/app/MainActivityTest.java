/*
 * Starts MainActivity under Robolectric and shows that text set through Clipboard.setData on the
 * platform channel turns Clipboard.hasStrings from false to true. Its call helper is shared with
 * the channel tests.
 */
package app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Sends {'method':..,'args':..} on a channel as the Dart side does; gives the reply envelope with ' for ", null (not implemented) or "none" (no reply).
    static String call(n.BinaryMessenger m, String channel, String method, String args) {
        // Keeps "none" when the reply callback is not invoked before send returns, so a missing
        // reply differs from a null one.
        String[] r = {"none"};
        m.send(channel, UTF_8.encode("{'method':'" + method + "','args':" + args + "}"), b -> r[0] = b == null ? null : UTF_8.decode(b).toString().replace('"', '\''));
        return r[0];
    }

    @Test
    public void clipboardSetDataThenHasStrings() {
        n.BinaryMessenger m = start().messenger;
        assertEquals("[{'value':false}]", call(m, "flutter/platform", "Clipboard.hasStrings", "'text/plain'"));
        assertEquals("[null]", call(m, "flutter/platform", "Clipboard.setData", "{'text':'hi'}"));
        assertEquals("[{'value':true}]", call(m, "flutter/platform", "Clipboard.hasStrings", "'text/plain'"));
    }
}
