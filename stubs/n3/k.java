// Stand-in for the library's multi-kind handler: kind 8 completes a call's deferred, kind 28 is the sensitive-content method handler.
package n3;

public class k implements zi.MethodCallHandler, app.core.ResponseCallback {
    public final Object target;
    public final int kind;

    /**
     * Methods never consult kind, though the library's class dispatches on it.
     */
    public k(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(zi.MethodCall call, zi.MethodResult result) {
        Object handler = ((app.channel.ChannelHandler) target).target;
        if (handler != null) {
            ((zi.MethodCallHandler) handler).onMethodCall(call, result);
        }
    }

    @Override
    public void onResponse(qn.Call call, app.core.ParsedResponse response) {
        ((qn.CallFuture) target).complete(response);
    }

    @Override
    public void onFailure(qn.Call call, Throwable t) {
        ((qn.CallFuture) target).completeExceptionally(t);
    }
}
