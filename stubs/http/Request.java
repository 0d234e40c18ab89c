// Stand-in for the HTTP client's request.
package http;

import java.net.URI;

public class Request {
    public final String method;
    public final Url url;
    public final Headers headers;

    public Request(String method, String url, Headers headers) {
        this.method = method;
        this.url = new Url(url);
        this.headers = headers;
    }

    public static class Url {
        public final String value;

        public Url(String value) {
            this.value = value;
        }

        public String redact() {
            URI u = URI.create(value);
            return u.getScheme() + "://" + u.getHost() + (u.getPort() < 0 ? "" : ":" + u.getPort()) + "/...";
        }
    }
}
