// Stand-in for the HTTP client's request.
package http;

import java.net.URI;

public class Request {
    public final String method;
    public final Url url;
    public final Headers headers = new Headers();

    public Request(String method, String url) {
        this.method = method;
        this.url = new Url(url);
    }

    public static class Url {
        public final String value;

        public Url(String value) {
            this.value = value;
        }

        public String redact() {
            URI u = URI.create(value);
            // An explicit default port such as :443 is kept here, though the client's redact drops
            // it.
            return u.getScheme() + "://" + u.getHost() + (u.getPort() < 0 ? "" : ":" + u.getPort()) + "/...";
        }
    }
}
