// Stand-in for the request-queue library's request.
package net;

import java.util.ArrayList;
import java.util.List;

public class Request {
    public interface Listener {
        void onResponse(Object result);

        void onError(toolbox.VolleyFailure error);
    }

    public final String url;
    public final Listener listener;
    public toolbox.CacheEntry cacheEntry;
    public final media.RetryPolicy retryPolicy = new media.RetryPolicy();
    public final List<String> markers = new ArrayList<>();

    public Request(String url, Listener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
