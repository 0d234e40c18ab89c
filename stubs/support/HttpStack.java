// Stand-in for the request-queue library's HTTP stack (GET over HttpURLConnection).
package support;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpStack {
    public net.HttpResponse executeRequest(net.Request request, Map<String, String> extraHeaders) throws IOException {
        // Always a GET with extraHeaders only; Volley's HurlStack also sends the request's method,
        // body and headers.
        HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
        c.setConnectTimeout(request.retryPolicy.currentTimeoutMs);
        c.setReadTimeout(request.retryPolicy.currentTimeoutMs);
        c.setUseCaches(false);
        extraHeaders.forEach(c::setRequestProperty);
        net.HttpResponse r = new net.HttpResponse();
        r.statusCode = c.getResponseCode();
        r.headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
            if (e.getKey() != null) {
                for (String v : e.getValue()) {
                    r.headers.add(new AbstractMap.SimpleEntry<>(e.getKey(), v));
                }
            }
        }
        r.contentLength = c.getContentLength();
        r.content = r.statusCode >= 400 ? c.getErrorStream() : c.getInputStream();
        return r;
    }
}
