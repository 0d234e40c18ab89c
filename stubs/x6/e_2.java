// Stand-in for the request-queue library's request (net.Request): d is the lock, i the delivered flag, a adds a marker.
package x6;

public class e_2 extends net.Request {
    public final Object d = new Object();
    public boolean i;

    public e_2(String url, java.util.function.Consumer<Object> listener) {
        super(url, listener);
    }

    public void a(String tag) {
        addMarker(tag);
    }
}
