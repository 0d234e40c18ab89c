// Stand-in for the HTTP client's stream pair taken over from an exchange.
package connections;

import java.io.Closeable;
import java.io.IOException;

public class Streams implements Closeable {
    public final buffers.SourceBuffer source;
    public final buffers.SinkBuffer sink;

    public Streams(buffers.SourceBuffer source, buffers.SinkBuffer sink, exchanges.Exchange exchange) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        source.close();
        sink.close();
    }
}
