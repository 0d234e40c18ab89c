// Stand-in for the HTTP client's negotiated WebSocket extensions.
package websocket;

/**
 * Unlike OkHttp's immutable class, these fields can be changed and no header parsing is offered.
 */
public class WebSocketExtensions {
    public boolean perMessageDeflate;
    public Integer clientMaxWindowBits;
    public boolean clientNoContextTakeover;
    public Integer serverMaxWindowBits;
    public boolean serverNoContextTakeover;
    public boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits,
            boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover,
            boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }
}
