// Stand-in for the request-queue library's no-connection failure.
package toolbox;

public class NoConnectionFailure extends VolleyFailure {
    public NoConnectionFailure(Throwable cause) {
        super(cause);
    }
}
