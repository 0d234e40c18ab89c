// Stand-in for the request-queue library's parsed response: a result or an error.
package d5;

public class VolleyResponse {
    public final Object result;
    public final toolbox.VolleyFailure error;

    public VolleyResponse(Object result, toolbox.VolleyFailure error) {
        this.result = result;
        this.error = error;
    }
}
