// Stand-in for the HTTP client's exchange (one request and its response on a connection).
package exchanges;

import java.io.IOException;

public class Exchange {
    public final connections.RealCall call;
    public final chain.ExchangeCodec codec;

    public Exchange(connections.RealCall call, chain.ExchangeCodec codec) {
        this.call = call;
        this.codec = codec;
    }

    public IOException bodyComplete(boolean responseDone, boolean requestDone, IOException e) {
        return e;
    }
}
