// Stand-in for the library's multi-kind runnable; kind 14 delivers a response to its request's listener.
package ga;

public class x8_2 implements Runnable {
    final net.Request request;
    final d5.VolleyResponse response;
    final nf.DeliveryCallback callback;

    public x8_2(net.Request request, d5.VolleyResponse response, nf.DeliveryCallback callback, int kind) {
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        request.listener.accept(response.error == null ? response.result : response.error);
        if (callback != null) {
            callback.run();
        }
    }
}
