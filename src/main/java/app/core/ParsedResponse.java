package app.core;

public class ParsedResponse extends l0_2 {
    public ParsedResponse(http.Response raw, Object body, String errorBody) {
        super(raw, body, errorBody);
    }
}
