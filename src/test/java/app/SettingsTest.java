/*
 * Robolectric tests that run settings fetching, stack-trace trimming, factory lookup, an event
 * database and a typeface callback through the app's classes. For the settings tests, serve starts
 * a one-shot HTTP server on loopback and load hands its URL to a fetcher. The tests then read the
 * cache file, the shared preference the controller writes and the controller's atomic fields. The
 * other tests build TaskHolder or ChannelHandler objects directly and check what they return; the
 * typeface test pumps the main looper so that a posted callback runs.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import settings.SettingsController;
import wiring.Component;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Context ctx = RuntimeEnvironment.getApplication();
    File f = new File(ctx.getCacheDir(), "s");

    /**
     * Binds a free loopback port with backlog 1 and a 10 s accept timeout. The thread answers
     * exactly one request with the given status and body, and try-with-resources closes both
     * sockets afterwards.
     */
    String serve(int code, String body) throws IOException {
        var ss = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        ss.setSoTimeout(10000);
        new Thread(() -> {
            try (ServerSocket s = ss; Socket c = s.accept()) {
                var r = new BufferedReader(new InputStreamReader(c.getInputStream()));
                // Consumes request headers up to the blank line so the reply is written only after
                // the request has arrived; any request body is left unread.
                while (!r.readLine().isEmpty()) { }
                // Content-Length uses the character count, which equals the byte count only for
                // ASCII bodies like the ones used here.
                c.getOutputStream().write(("HTTP/1.1 " + code + " X\r\nContent-Length: " + body.length()
                        + "\r\n\r\n" + body).getBytes());
            } catch (IOException e) { }
        }).start();
        return "http://127.0.0.1:" + ss.getLocalPort() + "/s";
    }

    SettingsController load(int code, String body) throws Exception {
        // With the clock fixed at 1000 ms and cache_duration 60, the expiry is 1000 + 60 × 1000 =
        // 61000, the value settings() checks.
        var clock = (com.google.android.datatransport.runtime.time.Clock) () -> 1000;
        var c = new SettingsController(ctx, new identity.SettingsRequest("id1"), new Component(clock, 1),
                new support.CachedSettingsFile(f));
        var x = java.util.concurrent.Executors.newSingleThreadExecutor();
        // The task returned by then must already be complete, so the checks that follow see the
        // finished fetch.
        assertTrue(new TaskHolder(0, c, new crashlytics.SettingsFetcher(serve(code, body), x)).then(null).isComplete());
        return c;
    }

    /**
     * Reads the identifier the controller stores after a fetch; this is null when nothing was
     * written.
     */
    String pref() {
        return ctx.getSharedPreferences("com.google.firebase.crashlytics", 0).getString("existing_instance_identifier", null);
    }

    @Test public void settings() throws Exception {
        var c = load(200, "{\"cache_duration\":60}");
        assertEquals(61000, new JSONObject(new String(java.nio.file.Files.readAllBytes(f.toPath()))).getLong("expires_at"));
        assertEquals("id1", pref());
        // The cached settings and the result of the controller's task must be the very same
        // object, not equal copies.
        assertSame(((AtomicReference) c.settings).get(), ((com.google.android.gms.tasks.TaskCompletionSource) ((AtomicReference) c.settingsTask).get()).getTask().getResult());
    }

    @Test public void nullJson() throws Exception {
        // A 500 reply with an empty body must leave no cache file, no stored identifier and no
        // settings.
        var c = load(500, "");
        assertFalse(f.exists());
        assertNull(pref());
        assertNull(((AtomicReference) c.settings).get());
    }

    /**
     * Frames differ only in their line numbers 0 to n−1, so array comparisons can tell which
     * frames survived.
     */
    StackTraceElement[] trace(int n) {
        var e = new StackTraceElement[n];
        for (int i = 0; i < n; i++) e[i] = new StackTraceElement("C", "m", "F", i);
        return e;
    }

    StackTraceElement[] trim(StackTraceElement[] e, int to) {
        return new TaskHolder(new trace.TrimmingStrategy[] {x -> Arrays.copyOf(x, to)}).trim(e);
    }

    /**
     * A 1000-frame strategy result comes back unchanged, but a 2000-frame one does not: the
     * outcome is the first 19 input frames.
     */
    @Test public void trim() {
        var big = trace(3000);
        assertEquals(1000, trim(big, 1000).length);
        assertArrayEquals(Arrays.copyOf(big, 19), trim(big, 2000));
    }

    /**
     * At 1024 frames the input array itself is returned, even though the strategy would cut it to
     * zero, so the strategy's result is not used.
     */
    @Test public void shortTrace() {
        var e = trace(1024);
        assertSame(e, trim(e, 0));
    }

    @Test public void backendFactory() {
        assertNotNull(new TaskHolder(ctx).getFactory("cct"));
    }

    /**
     * An unknown name gives null, and so does a name mapped in secondary to a class that does not
     * exist, rather than an exception.
     */
    @Test public void noBackend() {
        var h = new TaskHolder(ctx);
        assertNull(h.getFactory("nope"));
        h.secondary = Map.of("x", "no.such.Factory");
        assertNull(h.getFactory("x"));
    }

    @Test public void eventStore() {
        var store = (y8.SchemaManager) new ChannelHandler((javax.inject.Provider) () -> ctx, 0).get();
        var db = store.getWritableDatabase();
        // Opening the database must leave it at SCHEMA_VERSION, and the events table must accept a
        // row that sets only context_id and transport_name.
        assertEquals(y8.SchemaManager.SCHEMA_VERSION, db.getVersion());
        db.execSQL("INSERT INTO events (context_id, transport_name) VALUES (1, ?)", new Object[] {"t"});
        assertEquals("t", android.database.DatabaseUtils.stringForQuery(db, "SELECT transport_name FROM events", null));
        store.close();
    }

    @Test public void factories() {
        // The clock is asserted non-null even though this Component was given a null one.
        var f = (scheduling.ContextFactory) new TaskHolder(0, new Component(null, 0), new wiring.InstanceFactory(ctx)).get();
        assertSame(ctx, f.context);
        assertNotNull(f.clock);
        var cfg = new work.ServiceConfig();
        var s = (work.ContextualService) new TaskHolder(0, (provide.LazyValue) () -> cfg,
                new support.ContextSource(new appctx.ContextHolder(ctx))).provide();
        assertSame(ctx, s.context);
        assertSame(cfg, s.config);
    }

    Object font(Typeface t, int status) {
        // This Component receives the delivered value in its result field.
        var cb = new Component(null, 2);
        new TaskHolder(0, new executor.CallbackExecutor(new Handler(Looper.getMainLooper())), cb)
                .onTypefaceResult(new fonts.TypefaceResult(t, status));
        // The executor posts to the main looper, which Robolectric does not run on its own; idling
        // the looper runs the posted callback before result is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return cb.result;
    }

    @Test public void typeface() {
        assertSame(Typeface.SERIF, font(Typeface.SERIF, 0));
        // A null typeface with status −3 delivers the status code itself in place of a typeface.
        assertEquals(-3, font(null, -3));
    }
}
