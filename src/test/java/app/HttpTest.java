package app;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.os.*;
import app.channel.ChannelHandler;
import app.core.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.robolectric.*;
import toolbox.*;
import websocket.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class HttpTest implements WebSocketSession.Listener {
    static HttpServer srv;
    static String url, dead = "http://127.0.0.1:1/";
    static CompletableFuture<Integer> gate = new CompletableFuture<>();
    static Headers seen;
    List<Object> ev = new Vector<>();
    Error err;

    public void onOpen(WebSocketSession w, http.Response r) { ev.add(w.extensions); }
    public void onMessage(WebSocketSession w, String t) { ev.add(t); }
    public void onClosed(WebSocketSession w, int c, String r) { ev.add(c + r); }
    public void onFailure(WebSocketSession w, Exception e, http.Response r) { ev.add(e); }

    @BeforeClass
    public static void up() throws Exception {
        srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            seen = x.getRequestHeaders();
            var p = x.getRequestURI().getPath().substring(1);
            int c = p.equals("gate") ? gate.completeOnTimeout(200, 5, SECONDS).join() : Integer.parseInt(p);
            x.sendResponseHeaders(c, c == 304 ? -1 : 4);
            if (c != 304) x.getResponseBody().write(("b" + c).getBytes());
            x.close();
        });
        srv.start();
        url = "http://127.0.0.1:" + srv.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void down() {
        srv.stop(0);
    }

    static HttpCall call(String u) {
        return new HttpCall(new http.Request("GET", u), String.class);
    }

    static kotlin.coroutines.Continuation<Object> continuation(java.util.function.Consumer<Object> resume) {
        return new kotlin.coroutines.Continuation<>() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resume.accept(result);
            }
        };
    }

    static Object await(String u) throws Exception {
        var r = new CompletableFuture<Object>();
        call(u).enqueue(new ChannelHandler(continuation(r::complete), 0));
        return r.get(5, SECONDS);
    }

    static base.NetworkResponse get(net.Request r) throws Exception {
        return new TaskHolder(new support.HttpStack()).performRequest(r);
    }

    net.Request req(String p) {
        return new net.Request(url + p, ev::add);
    }

    @Test
    public void adapt() throws Exception {
        var h = new ChannelHandler(String.class, 0);
        assertSame(String.class, h.responseType());
        var f = (qn.CallFuture) h.adapt(call(url + "gate"));
        assertFalse(f.isDone());
        gate.complete(200);
        assertEquals("b200", ((ParsedResponse) f.get(5, SECONDS)).body);
    }

    @Test
    public void await() throws Exception {
        assertEquals("b200", ((ParsedResponse) await(url + "200")).body);
        assertTrue(((kotlin.Result.Failure) await(dead)).exception instanceof ConnectException);
    }

    @Test
    public void kind0Callbacks() {
        var h = new TaskHolder(0, new HttpCall(null, org.json.JSONObject.class), new ChannelHandler(continuation(o -> {
            if (ev.add(o) && err != null) throw err;
        }), 0));
        h.handleResponse(new http.Response(200, null, new ByteArrayInputStream("{".getBytes()), null));
        assertTrue(((kotlin.Result.Failure) ev.get(0)).exception instanceof org.json.JSONException);
        err = new AssertionError();
        h.handleFailure(new java.io.IOException());
        err = new StackOverflowError();
        assertThrows(StackOverflowError.class, () -> h.handleFailure(new java.io.IOException()));
    }

    // The peer sent "hi", close 1000 "bye"; adds the client's close code, or -1.
    void ws(int status, String ext) throws Exception {
        try (var ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                var c = new Socket(ss.getInetAddress(), ss.getLocalPort()); var s = ss.accept()) {
            s.setSoTimeout(5000);
            var w = new WebSocketSession(this);
            var k = Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                    .digest((w.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes()));
            if (status == 101) s.getOutputStream().write("\u0081\u0002hi\u0088\u0005\u0003\u00e8bye".getBytes("ISO-8859-1"));
            var rc = new connections.RealConnection(c);
            new TaskHolder(1, new http.Request("GET", "ws://h/"), w).handleResponse(new http.Response(status, new http.Headers("Upgrade",
                    "websocket", "Connection", "Upgrade", "Sec-WebSocket-Accept", k, "Sec-WebSocket-Extensions", ext), rc.source,
                    new exchanges.Exchange(new connections.RealCall(), new chain.ExchangeCodec(rc))));
            var p = new byte[8];
            ev.add(s.getInputStream().readNBytes(p, 0, 8) < 8 ? -1 : ((p[2] ^ p[6]) & 0xff) << 8 | (p[3] ^ p[7]) & 0xff);
        }
    }

    @Test
    public void webSocket() throws Exception {
        ws(101, "permessage-deflate; server_max_window_bits=10");
        assertEquals(10, (int) ((WebSocketExtensions) ev.get(0)).serverMaxWindowBits);
        assertEquals(Arrays.asList("hi", "1000bye", 1000), ev.subList(1, 4));
        ws(101, "permessage-deflate; client_max_window_bits=10");
        assertEquals(1010, ev.get(7));
        ws(200, "x");
        assertTrue(ev.get(8) instanceof ProtocolException && ev.get(9).equals(-1));
    }

    @Test
    public void performRequest() throws Exception {
        assertEquals("b200", new String(get(req("200")).data));
        var r = req("304");
        r.cacheEntry = new CacheEntry(new byte[1], "e1", 784111777000L);
        assertSame(r.cacheEntry.data, get(r).data);
        assertEquals("e1", seen.getFirst("If-None-Match"));
        assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", seen.getFirst("If-Modified-Since"));
        var a = req("401");
        assertThrows(NetworkFailure.class, () -> get(a));
        assertEquals(Arrays.asList("auth-retry [timeout=2500]", "auth-timeout-giveup [timeout=5000]"), a.markers);
        assertThrows(ClientFailure.class, () -> get(req("404")));
        assertThrows(NetworkFailure.class, () -> get(req("500")));
        assertThrows(NoConnectionFailure.class, () -> get(new net.Request(dead, null)));
    }

    @Test
    public void deliverResponse() {
        var r = req("");
        var h = new ChannelHandler(new Handler(Looper.getMainLooper()));
        var f = new VolleyFailure();
        h.deliverResponse(r, new d5.VolleyResponse("ok", null), () -> ev.add("cb"));
        h.deliverResponse(r, new d5.VolleyResponse(null, f), null);
        assertTrue(r.responseDelivered && ev.isEmpty());
        assertEquals(Arrays.asList("post-response", "post-response"), r.markers);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ok", "cb", f), ev);
    }

    @Test
    public void cacheDir() {
        var a = RuntimeEnvironment.getApplication();
        var t = new TaskHolder(a, 0);
        assertEquals(new File(a.getCacheDir(), "volley"), t.getCacheDir());
        assertSame(t.getCacheDir(), t.getCacheDir());
    }
}
