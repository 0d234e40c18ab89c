/*
 * Runs one HTTP request over HttpURLConnection and turns its reply into a ParsedResponse. execute
 * works synchronously and returns a raw response whose body stream is still open. enqueue runs
 * execute on a fresh thread and hands either the IOException or the raw response to a TaskHolder
 * built with the callback. parseResponse reads and closes that body.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpCall implements qn.Call {
    public final http.Request request;
    public final Type responseType;

    public HttpCall(http.Request request, Type responseType) {
        this.request = request;
        this.responseType = responseType;
    }

    // Runs the request on its own thread; the holder hands the outcome to the callback.
    public void enqueue(ResponseCallback callback) {
        TaskHolder holder = new TaskHolder(0, this, callback);
        new Thread(() -> {
            http.Response response;
            try {
                response = execute();
            } catch (IOException e) {
                holder.handleFailure(e);
                return;
            }
            holder.handleResponse(response);
        }).start();
    }

    public http.Response execute() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(request.url.value).openConnection();
        c.setRequestMethod(request.method);
        for (int i = 0; i < request.headers.size(); i++) {
            c.addRequestProperty(request.headers.name(i), request.headers.value(i));
        }
        int code = c.getResponseCode();
        http.Headers headers = new http.Headers();
        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
            // HttpURLConnection reports the status line under a null key, so skipping null keys
            // keeps only real header names.
            if (e.getKey() != null) {
                for (String v : e.getValue()) {
                    headers.add(e.getKey(), v);
                }
            }
        }
        // Codes of 400 and above are read from the error stream, which may be null; parseResponse
        // treats a null body as empty text.
        InputStream body = code >= 400 ? c.getErrorStream() : c.getInputStream();
        return new http.Response(code, headers, body, null);
    }

    // Reads and closes the body; a 2xx body becomes a JSONObject when that is the response type.
    public ParsedResponse parseResponse(http.Response raw) throws Exception {
        try (raw) {
            String text = raw.body == null ? "" : new String(raw.body.readAllBytes(), StandardCharsets.UTF_8);
            // Any code outside 200-299, such as 304 or 404, yields a null body with the raw text
            // as errorBody.
            if (raw.code < 200 || raw.code > 299) {
                return new ParsedResponse(raw, null, text);
            }
            // Malformed JSON makes this throw JSONException out of parseResponse instead of
            // returning a response.
            return new ParsedResponse(raw, responseType == JSONObject.class ? new JSONObject(text) : text, null);
        }
    }
}
