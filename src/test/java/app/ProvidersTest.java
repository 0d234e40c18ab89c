/*
 * Covers small adapters reached through ChannelHandler and TaskHolder. These forward menu close
 * and submenu events, and update a fingerprint dialog's icon, colour and delayed reset from state
 * changes. Others focus a view and toggle the keyboard, create ciphers, and register primitive
 * constructors and wrappers with duplicate checks. The rest are cached providers and timeout
 * cancelling. A real activity with window focus hosts the views, and the main looper is idled to
 * run posted work.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import com.easy.bet.easy.test.soft.R;
import java.security.*;
import java.util.*;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import registry.*;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    List log = new ArrayList();
    Activity a = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    t.FingerprintDialogFragment fr() {
        var f = new t.FingerprintDialogFragment();
        f.fingerprintIcon = new ImageView(a);
        f.helpMessageView = new TextView(a);
        f.errorTextColor = 7;
        f.resetDialogRunnable = new androidx.lifecycle.ResetDialogRunnable(log::add);
        return f;
    }

    /**
     * Feeds state s to the dialog's observer and checks that the help text takes the error colour
     * 7 only for state 2. Returns the resource id the icon was created from, or 0 when it has no
     * drawable.
     */
    int on(t.FingerprintDialogFragment f, int s) {
        new ChannelHandler(f, 0).onChanged(s);
        assertEquals(s == 2 ? 7 : 0, f.helpMessageView.getCurrentTextColor());
        return f.fingerprintIcon.getDrawable() == null ? 0 : shadowOf(f.fingerprintIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menus() {
        var p = new p.ActionMenuPresenter();
        p.menu = new o.MenuBuilder();
        var root = new o.MenuBuilder();
        var sub = new o.SubMenuBuilder();
        sub.parentMenu = root;
        sub.item = p;
        p.callback = new o.MenuPresenterCallback() {
            public void onCloseMenu(o.MenuBuilder m, boolean all) { log.add(m + " " + all + root.closed); }
            public boolean onOpenSubMenu(o.MenuBuilder m) { return log.add(m); }
        };
        var h = new ChannelHandler(p, 0);
        // Closing a submenu with all set closes the root first, which the log records as
        // root.closed being true when the callback runs.
        h.onCloseMenu(sub, true);
        // Opening the presenter's own menu is not forwarded and returns false; a submenu goes to
        // the callback, whose true is returned.
        assertFalse(h.onOpenSubMenu(p.menu));
        assertTrue(h.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(sub + " truetrue", sub), log);
        p.callback = null;
        // With no callback, closing does nothing and opening returns false.
        h.onCloseMenu(sub, false);
        assertFalse(h.onOpenSubMenu(sub));
    }

    @Test
    public void fingerprint() {
        var f = fr();
        a.getFragmentManager().beginTransaction().add(f, "fp").commitNow();
        int fp = R.drawable.fingerprint_dialog_fp_icon, er = R.drawable.fingerprint_dialog_error;
        assertEquals(fp, on(f, 1));
        assertEquals(er, on(f, 2));
        assertEquals(fp, on(f, 1));
        f.fingerprintIcon.setImageDrawable(null);
        // State 0 sets no icon, so the cleared drawable stays empty.
        assertEquals(0, on(f, 0));
        idle(1500);
        assertEquals(er, on(f, 2));
        idle(1000);
        // After the last error state, the reset has not run one second later, and it has run once,
        // with 1, two seconds later.
        assertTrue(log.isEmpty());
        idle(1000);
        assertEquals(Arrays.asList(1), log);
        var g = fr();
        // A fragment never added to an activity gets no icon, and its view model's previous state
        // stays 0.
        assertEquals(0, on(g, 2));
        assertEquals(0, g.viewModel.fingerprintDialogPreviousState);
    }

    @Test
    public void keyboard() {
        var e = new EditText(a);
        a.setContentView(e);
        var imm = a.getSystemService(InputMethodManager.class);
        // Focus is taken at once, but the keyboard only shows after the main looper runs posted
        // work.
        new ChannelHandler(e, 0).requestViewFocus();
        assertTrue(e.isFocused());
        idle(0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new ChannelHandler(e, 0).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void cipher() throws Exception {
        var h = new ChannelHandler(new zc.CipherFactory(), 0);
        assertEquals("AES/GCM/NoPadding", ((Cipher) h.getInstance("AES/GCM/NoPadding")).getAlgorithm());
        // An unknown transformation is rejected with NoSuchAlgorithmException.
        assertThrows(NoSuchAlgorithmException.class, () -> h.getInstance("Nope/CBC/NoPadding"));
    }

    @Test
    public void registration() throws Exception {
        var src = new PrimitiveRegistry();
        var c = new PrimitiveConstructor(String.class, Runnable.class);
        primitives.PrimitiveWrapper w = () -> String.class;
        src.constructors.put(new ConstructorIndex(String.class, Runnable.class), c);
        src.wrappers.put(String.class, w);
        var t = new TaskHolder(src);
        // Re-registering the very objects already in src is accepted.
        t.registerPrimitiveConstructor(c);
        t.registerPrimitiveWrapper(w);
        t.registerPrimitiveConstructor(new PrimitiveConstructor(Integer.class, Runnable.class));
        t.registerPrimitiveConstructor(new PrimitiveConstructor(String.class, Comparable.class));
        t.registerPrimitiveWrapper(() -> Integer.class);
        // The 2 entries copied from src plus 2 new constructors and 1 new wrapper give 5.
        assertEquals(5, ((Map) t.primary).size() + ((Map) t.secondary).size());
        // A different object under an existing key throws GeneralSecurityException, and src itself
        // stays at its 2 entries.
        assertThrows(GeneralSecurityException.class, () -> t.registerPrimitiveConstructor(new PrimitiveConstructor(String.class, Runnable.class)));
        assertThrows(GeneralSecurityException.class, () -> t.registerPrimitiveWrapper(() -> String.class));
        assertThrows(NullPointerException.class, () -> t.registerPrimitiveWrapper(null));
        assertEquals(2, src.constructors.size() + src.wrappers.size());
    }

    @Test
    public void providers() {
        var p = (dagger.internal.Provider) new ChannelHandler(new ci.NetworkManager("net")).target;
        Object v = p.get();
        // The provider returns one cached instance on every get.
        assertSame(v, p.get());
        assertEquals("[[net, [1, net]], [0, net], net]", v.toString());
        var hd = new n3.c_2();
        hd.component = new ie.AppComponent();
        assertSame(hd.component, ((ve.ComponentService) new ChannelHandler(hd, 13).get()).component);
    }

    @Test
    public void timerAndLifecycle() {
        var s = java.util.concurrent.Executors.newScheduledThreadPool(1);
        var task = new timer.TimeoutTask(s, null, 9000);
        var t = new TaskHolder(0, null, task);
        // Cancelling marks the task cancelled, cancels its scheduled future and clears primary; a
        // second cancel with nothing left does not throw.
        t.cancelTimer();
        assertTrue(task.cancelled.get() && task.future.isCancelled());
        assertNull(t.primary);
        t.cancelTimer();
        s.shutdown();
        var l = new dm.Lifecycle();
        assertSame(l, new ChannelHandler(l).target);
        // A null lifecycle is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ChannelHandler((dm.Lifecycle) null));
    }
}
