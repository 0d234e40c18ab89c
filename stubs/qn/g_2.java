// Stand-in for the HTTP client library's deferred result of a call.
package qn;

import java.util.concurrent.CompletableFuture;

public class g_2 extends CompletableFuture<Object> {
    public g_2(app.core.HttpCall call) {
    }
}
