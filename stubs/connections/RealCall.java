// Stand-in for the HTTP client's call, as far as a WebSocket upgrade uses it.
package connections;

public class RealCall {
    public final Timeout timeout = new Timeout();
    public boolean timeoutEarlyExit;

    // Only socket read timeouts apply here, so the call never times out as a whole.
    public static class Timeout {
        public boolean exit() {
            return false;
        }
    }
}
