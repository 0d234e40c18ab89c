// Stand-in for the HTTP client's response.
package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class Response implements Closeable {
    public final int code;
    public final Headers headers;
    public final InputStream body;
    public final exchanges.Exchange exchange;

    public Response(int code, Headers headers, InputStream body, exchanges.Exchange exchange) {
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.exchange = exchange;
    }

    @Override
    public void close() throws IOException {
        // A null body is skipped here, whereas the HTTP client's Response.close throws
        // IllegalStateException.
        if (body != null) {
            body.close();
        }
    }
}
