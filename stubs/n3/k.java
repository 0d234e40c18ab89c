// Stand-in for the library's multi-kind handler: kind 8 completes a call's deferred, kind 28 is the sensitive-content method handler.
package n3;

public class k implements zi.o_2, app.core.ResponseCallback {
    public final Object a;
    public final int kind;

    public k(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(zi.n_2 call, zi.p_2 result) {
        Object handler = ((app.channel.ChannelHandler) a).target;
        if (handler != null) {
            ((zi.o_2) handler).onMethodCall(call, result);
        }
    }

    @Override
    public void onResponse(qn.Call call, app.core.ParsedResponse response) {
        ((qn.CallFuture) a).complete(response);
    }

    @Override
    public void onFailure(qn.Call call, Throwable t) {
        ((qn.CallFuture) a).completeExceptionally(t);
    }
}
