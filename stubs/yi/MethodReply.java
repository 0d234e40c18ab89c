// Stand-in for a method channel's reply: encodes success, error or not-implemented and sends it back.
package yi;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public class MethodReply implements zi.MethodResult {
    final zi.JSONMethodCodec codec;
    final Consumer<ByteBuffer> reply;

    public MethodReply(zi.JSONMethodCodec codec, Consumer<ByteBuffer> reply) {
        this.codec = codec;
        this.reply = reply;
    }

    public void success(Object o) {
        reply.accept(codec.encodeSuccessEnvelope(o));
    }

    public void error(String code, String message, Object details) {
        reply.accept(codec.encodeErrorEnvelope(code, message, details));
    }

    public void notImplemented() {
        reply.accept(null);
    }
}
