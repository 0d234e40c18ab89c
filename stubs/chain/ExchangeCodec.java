// Stand-in for the HTTP client's exchange codec.
package chain;

public class ExchangeCodec {
    private final connections.RealConnection connection;

    public ExchangeCodec(connections.RealConnection connection) {
        this.connection = connection;
    }

    public connections.RealConnection connection() {
        return connection;
    }
}
