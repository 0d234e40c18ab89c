// Stand-in for the request-queue library's request failure.
package toolbox;

/**
 * Lacks Volley's message constructors and its network time field.
 */
public class VolleyFailure extends Exception {
    public final base.NetworkResponse networkResponse;

    public VolleyFailure() {
        networkResponse = null;
    }

    public VolleyFailure(base.NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyFailure(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
