// Stand-in for the HTTP client's call: HTTP/1.1 on a socket; the body stays on the socket.
package connections;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;

public class RealCall {
    public final http.Request request;
    public final Timeout timeout = new Timeout();
    public boolean timeoutEarlyExit;

    public RealCall(http.Request request) {
        this.request = request;
    }

    public http.Response execute() throws IOException {
        URI u = URI.create(request.url.value);
        Socket socket = new Socket(u.getHost(), u.getPort());
        socket.setSoTimeout(10000);
        RealConnection c = new RealConnection(socket);
        StringBuilder head = new StringBuilder(request.method + " " + u.getRawPath() + " HTTP/1.1\r\nHost: "
                + u.getHost() + ":" + u.getPort() + "\r\nUser-Agent: " + httputil.HttpUtil.userAgent + "\r\n");
        for (int i = 0; i < request.headers.size(); i++) {
            head.append(request.headers.name(i)).append(": ").append(request.headers.value(i)).append("\r\n");
        }
        c.sink.writeBytes(head.append("\r\n").toString());
        c.sink.flush();
        String status = c.source.readLine();
        if (status == null) {
            throw new EOFException();
        }
        http.Headers headers = new http.Headers();
        for (String l; (l = c.source.readLine()) != null && !l.isEmpty(); ) {
            int k = l.indexOf(':');
            headers.add(l.substring(0, k).trim(), l.substring(k + 1).trim());
        }
        return new http.Response(Integer.parseInt(status.substring(9, 12)), headers, c.source,
                new exchanges.Exchange(this, new chain.ExchangeCodec(c)));
    }

    // Only the socket read timeout applies here, so the call never times out as a whole.
    public static class Timeout {
        public boolean exit() {
            return false;
        }
    }
}
