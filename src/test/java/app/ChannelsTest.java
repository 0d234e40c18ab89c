/*
 * Drives the channels that MainActivity registers by sending JSON method calls through its
 * messenger and comparing the reply envelopes. Platform calls change the task description,
 * orientation, system UI and clipboard. Localization looks up string resources, restoration stores
 * bytes, and text input shows or hides the keyboard. A channel whose plugin is null, or one that
 * was never registered, gives no reply.
 */
package app;

import static app.MainActivityTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.TaskDescription;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    MainActivity a;
    n.BinaryMessenger m;

    @Before
    public void start() {
        a = MainActivityTest.start();
        m = a.messenger;
    }

    String p(String method, String args) {
        return call(m, "flutter/platform", method, args);
    }

    String t(String method, String args) {
        return call(m, "flutter/textinput", method, args);
    }

    String l(String args) {
        return call(m, "flutter/localization", "Localization.getStringResource", args);
    }

    @Test
    public void platform() {
        // [null] is a success with no result; 1122867 is 0x112233, which comes back with an opaque
        // 0xff alpha added.
        assertEquals("[null]", p("SystemChrome.setApplicationSwitcherDescription", "{'label':'L','primaryColor':1122867}"));
        TaskDescription d = ReflectionHelpers.getField(a, "mTaskDescription");
        assertEquals("L", d.getLabel());
        assertEquals(0xff112233, d.getPrimaryColor());
        assertEquals("[null]", p("SystemChrome.setPreferredOrientations", "['DeviceOrientation.portraitUp','DeviceOrientation.portraitDown']"));
        assertEquals(12, a.getRequestedOrientation());
        assertEquals("[null]", p("SystemChrome.setEnabledSystemUIMode", "'SystemUiMode.immersive'"));
        assertEquals(3846, a.getWindow().getDecorView().getSystemUiVisibility());
        p("Clipboard.setData", "{'text':'hi'}");
        assertEquals("[{'text':'hi'}]", p("Clipboard.getData", "'text/plain'"));
        // Failures come back as [code, message, details], here with null details; text/plain is
        // served while 'html' is not.
        assertEquals("['error','No such clipboard content format: html',null]", p("Clipboard.getData", "'html'"));
        assertEquals("['error','No such value: x',null]", p("SystemSound.play", "'x'"));
        // A method that no handler knows produces a null reply, distinct from the [null] success.
        assertNull(p("Nope", "null"));
    }

    @Test
    public void localization() {
        // A locale argument selects the German string, and without one the default comes back.
        assertEquals("['Hallo']", l("{'key':'greeting','locale':'de'}"));
        assertEquals("['Hello']", l("{'key':'greeting'}"));
        // A missing key gives [null] rather than an error, while leaving the key out entirely
        // yields an error envelope.
        assertEquals("[null]", l("{'key':'missing'}"));
        assertTrue(l("{}").startsWith("['error'"));
    }

    @Test
    public void restoration() {
        // The stored bytes, including the negative -3, are echoed inside the get reply's data
        // field.
        assertEquals("[null]", call(m, "flutter/restoration", "put", "[1,2,-3]"));
        assertTrue(call(m, "flutter/restoration", "get", "null").contains("'data':[1,2,-3]"));
    }

    @Test
    public void textInput() {
        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        // Setting client 1 with a text input type and then calling show raises the soft keyboard
        // and focuses the content view's first child, the view MainActivity built.
        assertEquals("[null]", t("TextInput.setClient", "[1,{'inputType':{'name':'TextInputType.text'}}]"));
        assertEquals("[null]", t("TextInput.show", "null"));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0).isFocused());
        assertEquals("[null]", t("TextInput.hide", "null"));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A client with TextInputType.none never raises the keyboard, even after show.
        t("TextInput.setClient", "[2,{'inputType':{'name':'TextInputType.none'}}]");
        t("TextInput.show", "null");
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // An unknown input type name and a transform of only three numbers both produce error
        // envelopes.
        assertTrue(t("TextInput.setClient", "[3,{'inputType':{'name':'TextInputType.foo'}}]").startsWith("['error'"));
        assertTrue(t("TextInput.setEditableSizeAndTransform", "{'width':1,'height':1,'transform':[1,0,0]}").startsWith("['error'"));
    }

    @Test
    public void noReplyWithoutPlugin() {
        n.BinaryMessenger k = new n.BinaryMessenger();
        new y.SystemChannel(k, 21, null);
        // There is no reply at all, not even null, when the channel's plugin is null; the same
        // holds for a channel MainActivity never registers.
        assertEquals("none", call(k, "flutter/localization", "Localization.getStringResource", "{'key':'greeting'}"));
        assertEquals("none", call(m, "flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", "1"));
    }
}
