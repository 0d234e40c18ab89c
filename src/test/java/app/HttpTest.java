package app;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.channel.ChannelHandler;
import app.core.*;
import base.NetworkResponse;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.lang.reflect.Type;
import java.net.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import toolbox.*;
import websocket.*;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    static HttpServer srv;
    static String base;
    static final CountDownLatch gate = new CountDownLatch(1);
    static final AtomicInteger hits = new AtomicInteger();
    static com.sun.net.httpserver.Headers seen;

    // Path "/N" answers status N with body "bN"; "/gate" waits for the latch, then answers 200.
    @BeforeClass
    public static void up() throws IOException {
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            hits.incrementAndGet();
            seen = x.getRequestHeaders();
            String p = x.getRequestURI().getPath().substring(1);
            if (p.equals("gate")) {
                try {
                    gate.await(5, SECONDS);
                } catch (InterruptedException e) {
                }
                p = "200";
            }
            int c = Integer.parseInt(p);
            byte[] b = ("b" + c).getBytes();
            x.sendResponseHeaders(c, c == 304 ? -1 : b.length);
            if (c != 304) x.getResponseBody().write(b);
            x.close();
        });
        srv.start();
        base = "http://127.0.0.1:" + srv.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void down() {
        srv.stop(0);
    }

    static String dead() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
    }

    static qn.t_2 call(String url, Type t) {
        return new qn.t_2(new http.Request("GET", url, new http.Headers()), t);
    }

    static Object await(String url) throws Exception {
        CompletableFuture<Object> r = new CompletableFuture<>();
        call(url, String.class).enqueue(new ChannelHandler((kl.l) r::complete, 0));
        return r.get(5, SECONDS);
    }

    static NetworkResponse perform(x6.e_2 r) throws Exception {
        return new TaskHolder(new support.HttpStack()).performRequest(r);
    }

    static x6.e_2 req(String p) {
        return new x6.e_2(base + p, null);
    }

    static http.Response resp(String body) {
        return new http.Response(200, new http.Headers(), new ByteArrayInputStream(body.getBytes()), null);
    }

    @Test
    public void adaptReturnsDeferredAtOnce() throws Exception {
        ChannelHandler h = new ChannelHandler(String.class, 0);
        assertSame(String.class, h.responseType());
        Future<?> f = (Future<?>) h.adapt(call(base + "gate", String.class));
        assertFalse(f.isDone());
        gate.countDown();
        assertEquals("b200", ((l0_2) f.get(5, SECONDS)).body);
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> ((Future<?>) h.adapt(call(dead(), String.class))).get(5, SECONDS));
        assertTrue(e.getCause() instanceof ConnectException);
    }

    @Test
    public void awaitResumesContinuation() throws Exception {
        assertEquals("b200", ((l0_2) await(base + "200")).body);
        assertTrue(((nk.q_2) await(dead())).exception instanceof ConnectException);
    }

    @Test
    public void kind0ParsesAndGuardsCallbacks() {
        List<Object> got = new ArrayList<>();
        Throwable[] thrown = {null};
        TaskHolder h = new TaskHolder(0, new HttpCall(null, JSONObject.class), new ResponseCallback() {
            public void onResponse(qn.c_2 c, l0_2 r) {
                got.add(r.body);
                if (thrown[0] instanceof Error) throw (Error) thrown[0];
                if (thrown[0] != null) throw (RuntimeException) thrown[0];
            }

            public void onFailure(qn.c_2 c, Throwable t) {
                got.add(t);
            }
        });
        h.handleResponse(resp("{bad"));
        assertTrue(got.get(0) instanceof JSONException);
        h.handleResponse(resp("{\"a\":1}"));
        assertEquals(1, ((JSONObject) got.get(1)).optInt("a"));
        IOException io = new IOException();
        h.handleFailure(io);
        assertSame(io, got.get(2));
        thrown[0] = new IllegalStateException();
        h.handleResponse(resp("{}"));
        thrown[0] = new StackOverflowError();
        assertThrows(StackOverflowError.class, () -> h.handleResponse(resp("{}")));
        assertEquals(5, got.size());
    }

    // One upgrade against a loopback server that sends "hi" and a close 1000 "bye"; the events end with
    // the code of the client's close frame, or -1 when the client closed the connection instead.
    static List<Object> ws(int status, String ext) throws Exception {
        List<Object> ev = Collections.synchronizedList(new ArrayList<>());
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ss.setSoTimeout(5000);
            CompletableFuture<Object> got = CompletableFuture.supplyAsync(() -> {
                try (Socket s = ss.accept()) {
                    s.setSoTimeout(5000);
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    String key = null;
                    for (String l; !(l = in.readLine()).isEmpty(); ) {
                        if (l.startsWith("Sec-WebSocket-Key: ")) key = l.substring(19);
                    }
                    String acc = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes()));
                    OutputStream out = s.getOutputStream();
                    out.write(("HTTP/1.1 " + status + " X\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                            + "Sec-WebSocket-Accept: " + acc + "\r\nSec-WebSocket-Extensions: " + ext + "\r\n\r\n").getBytes());
                    if (status != 101) return in.read();
                    out.write(new byte[] {(byte) 0x81, 2, 'h', 'i', (byte) 0x88, 5, 3, (byte) 0xE8, 'b', 'y', 'e'});
                    in.read();
                    byte[] m = new byte[4], p = new byte[in.read() & 0x7f];
                    in.readFully(m);
                    in.readFully(p);
                    return ((p[0] ^ m[0]) & 0xff) << 8 | (p[1] ^ m[1]) & 0xff;
                } catch (Exception e) {
                    return e;
                }
            });
            new WebSocketSession(new http.Request("GET", "http://127.0.0.1:" + ss.getLocalPort() + "/ws",
                    new http.Headers()), new WebSocketSession.Listener() {
                public void onOpen(WebSocketSession w, http.Response r) {
                    ev.add(w.extensions);
                }

                public void onMessage(WebSocketSession w, String t) {
                    ev.add(t);
                }

                public void onClosed(WebSocketSession w, int c, String r) {
                    ev.add(c + r);
                }

                public void onFailure(WebSocketSession w, Exception e, http.Response r) {
                    ev.add(e);
                }
            }).connect();
            ev.add(got.get(10, SECONDS));
        }
        return ev;
    }

    @Test
    public void webSocketUpgradesAndReads() throws Exception {
        List<Object> ev = ws(101, "permessage-deflate; server_max_window_bits=10");
        WebSocketExtensions x = (WebSocketExtensions) ev.get(0);
        assertTrue(x.perMessageDeflate && !x.unknownValues);
        assertEquals(10, (int) x.serverMaxWindowBits);
        assertEquals(Arrays.asList("hi", "1000bye", 1000), ev.subList(1, 4));
    }

    @Test
    public void badExtensionsCloseWith1010() throws Exception {
        assertEquals(1010, ws(101, "permessage-deflate; client_max_window_bits=10").get(3));
        assertEquals(1010, ws(101, "permessage-deflate; foo=1").get(3));
    }

    @Test
    public void failedUpgradeFailsAndClosesResponse() throws Exception {
        List<Object> ev = ws(200, "x");
        assertTrue(ev.get(0) instanceof ProtocolException);
        assertEquals(-1, ev.get(1));
    }

    @Test
    public void performRequestReturnsBody() throws Exception {
        NetworkResponse n = perform(req("200"));
        assertEquals(200, n.statusCode);
        assertEquals("b200", new String(n.data));
    }

    @Test
    public void notModifiedUsesCacheEntry() throws Exception {
        x6.e_2 r = req("304");
        CacheEntry e = r.cacheEntry = new CacheEntry();
        e.etag = "e1";
        e.lastModified = 784111777000L;
        e.data = new byte[1];
        NetworkResponse n = perform(r);
        assertTrue(n.notModified);
        assertSame(e.data, n.data);
        assertEquals("e1", seen.getFirst("If-None-Match"));
        assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", seen.getFirst("If-Modified-Since"));
    }

    @Test
    public void failuresAndRetries() throws Exception {
        x6.e_2 r = req("401");
        hits.set(0);
        assertThrows(NetworkFailure.class, () -> perform(r));
        assertEquals(2, hits.get());
        assertEquals(Arrays.asList("auth-retry [timeout=2500]", "auth-timeout-giveup [timeout=5000]"), r.markers);
        assertEquals(404, assertThrows(ClientFailure.class, () -> perform(req("404"))).networkResponse.statusCode);
        assertEquals(500, assertThrows(NetworkFailure.class, () -> perform(req("500"))).networkResponse.statusCode);
        assertThrows(NoConnectionFailure.class, () -> perform(new x6.e_2(dead(), null)));
    }

    @Test
    public void deliverResponsePostsToHandler() {
        List<Object> got = new ArrayList<>();
        x6.e_2 r = new x6.e_2("u", new net.Request.Listener() {
            public void onResponse(Object o) {
                got.add(o);
            }

            public void onError(VolleyFailure e) {
                got.add(e);
            }
        });
        ChannelHandler h = new ChannelHandler(new Handler(Looper.getMainLooper()));
        VolleyFailure f = new VolleyFailure();
        h.deliverResponse(r, new d5.m_2("ok", null), () -> got.add("cb"));
        h.deliverResponse(r, new d5.m_2(null, f), null);
        assertTrue(r.i && got.isEmpty());
        assertEquals(Arrays.asList("post-response", "post-response"), r.markers);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ok", "cb", f), got);
    }

    @Test
    public void cacheDirResolvedOnce() {
        Context c = RuntimeEnvironment.getApplication();
        TaskHolder t = new TaskHolder(c, 0);
        File f = t.getCacheDir();
        assertEquals(new File(c.getCacheDir(), "volley"), f);
        assertSame(f, t.getCacheDir());
    }
}
