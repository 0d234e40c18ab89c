// Stand-in for the request-queue library's 4xx failure.
package toolbox;

public class ClientFailure extends VolleyFailure {
    public ClientFailure(base.NetworkResponse response) {
        super(response);
    }
}
