// Stand-in for the HTTP client library's deferred result of a call.
package qn;

import java.util.concurrent.CompletableFuture;

public class CallFuture extends CompletableFuture<Object> {
    public CallFuture(app.core.HttpCall call) {
    }
}
