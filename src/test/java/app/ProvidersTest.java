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

    t.b0_2 fr() {
        var f = new t.b0_2();
        f.Z0 = new ImageView(a);
        f.a1 = new TextView(a);
        f.X0 = 7;
        f.V0 = new androidx.lifecycle.f0_2(log::add);
        return f;
    }

    int on(t.b0_2 f, int s) {
        new ChannelHandler(f, 0).onChanged(s);
        assertEquals(s == 2 ? 7 : 0, f.a1.getCurrentTextColor());
        return f.Z0.getDrawable() == null ? 0 : shadowOf(f.Z0.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menus() {
        var p = new p.j_2();
        p.c = new o.m_2();
        var root = new o.m_2();
        var sub = new o.e0_2();
        sub.A = root;
        sub.B = p;
        p.e = new o.x_2() {
            public void c(o.m_2 m, boolean all) { log.add(m + " " + all + root.closed); }
            public boolean m(o.m_2 m) { return log.add(m); }
        };
        var h = new ChannelHandler(p, 0);
        h.c(sub, true);
        assertFalse(h.m(p.c));
        assertTrue(h.m(sub));
        assertEquals(Arrays.asList(sub + " truetrue", sub), log);
        p.e = null;
        h.c(sub, false);
        assertFalse(h.m(sub));
    }

    @Test
    public void fingerprint() {
        var f = fr();
        a.getFragmentManager().beginTransaction().add(f, "fp").commitNow();
        int fp = R.drawable.fingerprint_dialog_fp_icon, er = R.drawable.fingerprint_dialog_error;
        assertEquals(fp, on(f, 1));
        assertEquals(er, on(f, 2));
        assertEquals(fp, on(f, 1));
        f.Z0.setImageDrawable(null);
        assertEquals(0, on(f, 0));
        idle(1500);
        assertEquals(er, on(f, 2));
        idle(1000);
        assertTrue(log.isEmpty());
        idle(1000);
        assertEquals(Arrays.asList(1), log);
        var g = fr();
        assertEquals(0, on(g, 2));
        assertEquals(0, g.W0.K0);
    }

    @Test
    public void keyboard() {
        var e = new EditText(a);
        a.setContentView(e);
        var imm = a.getSystemService(InputMethodManager.class);
        new ChannelHandler(e, 0).requestViewFocus();
        assertTrue(e.isFocused());
        idle(0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new ChannelHandler(e, 0).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void cipher() throws Exception {
        var h = new ChannelHandler(new zc.j_2(), 0);
        assertEquals("AES/GCM/NoPadding", ((Cipher) h.b("AES/GCM/NoPadding")).getAlgorithm());
        assertThrows(NoSuchAlgorithmException.class, () -> h.b("Nope/CBC/NoPadding"));
    }

    @Test
    public void registration() throws Exception {
        var src = new PrimitiveRegistry();
        var c = new PrimitiveConstructor(String.class, Runnable.class);
        primitives.PrimitiveWrapper w = () -> String.class;
        src.constructors.put(new ConstructorIndex(String.class, Runnable.class), c);
        src.wrappers.put(String.class, w);
        var t = new TaskHolder(src);
        t.registerPrimitiveConstructor(c);
        t.registerPrimitiveWrapper(w);
        t.registerPrimitiveConstructor(new PrimitiveConstructor(Integer.class, Runnable.class));
        t.registerPrimitiveConstructor(new PrimitiveConstructor(String.class, Comparable.class));
        t.registerPrimitiveWrapper(() -> Integer.class);
        assertEquals(5, ((Map) t.primary).size() + ((Map) t.secondary).size());
        assertThrows(GeneralSecurityException.class, () -> t.registerPrimitiveConstructor(new PrimitiveConstructor(String.class, Runnable.class)));
        assertThrows(GeneralSecurityException.class, () -> t.registerPrimitiveWrapper(() -> String.class));
        assertThrows(NullPointerException.class, () -> t.registerPrimitiveWrapper(null));
        assertEquals(2, src.constructors.size() + src.wrappers.size());
    }

    @Test
    public void providers() {
        var p = (dagger.internal.Provider) new ChannelHandler(new ci.a_2("net")).target;
        Object v = p.get();
        assertSame(v, p.get());
        assertEquals("[[net, [1, net]], [0, net], net]", v.toString());
        var hd = new n3.c_2();
        hd.b = new ie.b_2();
        assertSame(hd.b, ((ve.l) new ChannelHandler(hd, 13).get()).a);
    }

    @Test
    public void timerAndLifecycle() {
        var s = java.util.concurrent.Executors.newScheduledThreadPool(1);
        var task = new timer.TimeoutTask(s, null, 9000);
        var t = new TaskHolder(0, null, task);
        t.cancelTimer();
        assertTrue(task.cancelled.get() && task.future.isCancelled());
        assertNull(t.primary);
        t.cancelTimer();
        s.shutdown();
        var l = new dm.c0_2();
        assertSame(l, new ChannelHandler(l).target);
        assertThrows(NullPointerException.class, () -> new ChannelHandler((dm.c0_2) null));
    }
}
