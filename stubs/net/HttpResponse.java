// Stand-in for the request-queue library's raw HTTP response (also built empty as the byte buffer pool).
package net;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public List<Map.Entry<String, String>> headers;
    public InputStream content;
    public int contentLength;
}
