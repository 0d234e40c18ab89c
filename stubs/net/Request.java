// Stand-in for the request-queue library's request.
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Request {
    public final String url;
    // Takes the result, or the toolbox.VolleyFailure.
    public final Consumer<Object> listener;
    public toolbox.CacheEntry cacheEntry;
    public final media.RetryPolicy retryPolicy = new media.RetryPolicy();
    public final List<String> markers = new ArrayList<>();
    public final Object lock = new Object();
    public boolean responseDelivered;

    public Request(String url, Consumer<Object> listener) {
        this.url = url;
        this.listener = listener;
    }

    public void addMarker(String tag) {
        // Always recorded here, while Volley's addMarker records only when its marker log is
        // enabled.
        markers.add(tag);
    }
}
