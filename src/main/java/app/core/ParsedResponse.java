package app.core;

// A call's response: the converted body on 2xx, the error body text otherwise.
public class ParsedResponse {
    public final http.Response raw;
    public final Object body;
    public final String errorBody;

    public ParsedResponse(http.Response raw, Object body, String errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }
}
