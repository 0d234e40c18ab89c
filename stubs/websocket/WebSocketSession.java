// Stand-in for the HTTP client's WebSocket: RFC 6455 frames on the upgraded connection's streams.
package websocket;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Base64;

public class WebSocketSession {
    /**
     * OkHttp's listener also has onClosing and a binary onMessage; only these four callbacks exist
     * here.
     */
    public interface Listener {
        void onOpen(WebSocketSession ws, http.Response response);

        void onMessage(WebSocketSession ws, String text);

        void onClosed(WebSocketSession ws, int code, String reason);

        void onFailure(WebSocketSession ws, Exception e, http.Response response);
    }

    static final SecureRandom random = new SecureRandom();
    public final Listener listener;
    public final String key;
    public WebSocketExtensions extensions;
    public final ArrayDeque<byte[]> messageAndCloseQueue = new ArrayDeque<>();
    connections.Streams streams;
    boolean closeSent;
    boolean failed;

    public WebSocketSession(Listener listener) {
        this.listener = listener;
        byte[] k = new byte[16];
        random.nextBytes(k);
        key = Base64.getEncoder().encodeToString(k);
    }

    public void checkUpgradeSuccess(http.Response r, exchanges.Exchange exchange) throws IOException {
        if (r.code != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was " + r.code);
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String[] want = {"Connection", "Upgrade", "Upgrade", "websocket", "Sec-WebSocket-Accept", accept};
        for (int i = 0; i < 6; i += 2) {
            String v = r.headers.get(want[i]);
            if (i < 4 ? !want[i + 1].equalsIgnoreCase(v) : !want[i + 1].equals(v)) {
                throw new ProtocolException("Expected " + want[i] + ": " + want[i + 1]);
            }
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing");
        }
    }

    public void initReaderAndWriter(String name, connections.Streams streams) throws IOException {
        synchronized (this) {
            this.streams = streams;
            while (!messageAndCloseQueue.isEmpty()) {
                write(8, messageAndCloseQueue.poll());
            }
        }
    }

    // Sent once the writer is ready.
    public synchronized boolean close(int code, String reason) {
        // OkHttp's close also rejects invalid codes and reasons over 123 bytes with
        // IllegalArgumentException; this stub writes any code and reason.
        if (closeSent || failed) {
            return false;
        }
        closeSent = true;
        byte[] r = reason.getBytes(UTF_8);
        messageAndCloseQueue.add(ByteBuffer.allocate(r.length + 2).putShort((short) code).put(r).array());
        if (streams != null) {
            try {
                initReaderAndWriter(null, streams);
            } catch (IOException e) {
                failWebSocket(e, null);
            }
        }
        return true;
    }

    // Masked; only control frames (under 126 bytes) are written.
    synchronized void write(int opcode, byte[] p) throws IOException {
        byte[] m = new byte[4];
        random.nextBytes(m);
        streams.sink.write(0x80 | opcode);
        streams.sink.write(0x80 | p.length);
        streams.sink.write(m);
        for (int i = 0; i < p.length; i++) {
            streams.sink.write(p[i] ^ m[i & 3]);
        }
        streams.sink.flush();
    }

    /**
     * Unlike OkHttp's reader, binary, continuation and pong frames are read and dropped, fragments
     * are never joined, and onClosing is never called.
     */
    public void loopReader() throws IOException {
        buffers.SourceBuffer in = streams.source;
        while (true) {
            int b0 = in.readUnsignedByte();
            long n = in.readUnsignedByte() & 0x7f;
            n = n == 126 ? in.readUnsignedShort() : n == 127 ? in.readLong() : n;
            byte[] p = new byte[(int) n];
            in.readFully(p);
            int opcode = b0 & 0x0f;
            if (opcode == 8) {
                // No code in the frame is reported as 1005 and answered with 1000.
                int code = n < 2 ? 1005 : (p[0] & 0xff) << 8 | p[1] & 0xff;
                close(n < 2 ? 1000 : code, "");
                streams.close();
                listener.onClosed(this, code, n < 2 ? "" : new String(p, 2, (int) n - 2, UTF_8));
                return;
            } else if (opcode == 9) {
                write(10, p);
            } else if (opcode == 1) {
                listener.onMessage(this, new String(p, UTF_8));
            }
        }
    }

    public void failWebSocket(Exception e, http.Response response) {
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
        }
        listener.onFailure(this, e, response);
        if (streams != null) {
            httputil.HttpUtil.closeQuietly(streams);
        }
    }
}
