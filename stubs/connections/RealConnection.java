// Stand-in for the HTTP client's connection: one socket and its buffered streams.
package connections;

import java.io.IOException;
import java.net.Socket;

public class RealConnection {
    public final Socket socket;
    public final buffers.SourceBuffer source;
    public final buffers.SinkBuffer sink;
    public boolean noNewExchanges;

    public RealConnection(Socket socket) throws IOException {
        this.socket = socket;
        source = new buffers.SourceBuffer(socket.getInputStream());
        sink = new buffers.SinkBuffer(socket.getOutputStream());
    }

    public void noNewExchanges() {
        noNewExchanges = true;
    }
}
