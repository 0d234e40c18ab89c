// Stand-in for the request-queue library's network helpers.
package helpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class NetworkUtility {
    // A 304 takes its content from the request's cache entry, when there is one.
    public static base.NetworkResponse notModifiedResponse(net.Request request, List headers) {
        toolbox.CacheEntry entry = request.cacheEntry;
        return new base.NetworkResponse(304, entry == null ? null : entry.data, true, headers);
    }

    public static byte[] inputStreamToBytes(InputStream in, int contentLength, net.HttpResponse pool)
            throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }
}
