// Stand-in for the request-queue library's network failure.
package toolbox;

public class NetworkFailure extends VolleyFailure {
    public NetworkFailure() {
    }

    public NetworkFailure(base.NetworkResponse response) {
        super(response);
    }
}
