// Stand-in for a method channel's reply: encodes success, error or not-implemented and sends it back.
package yi;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public class f_2 implements zi.p_2 {
    final zi.x_2 c;
    final Consumer<ByteBuffer> r;

    public f_2(zi.x_2 c, Consumer<ByteBuffer> r) {
        this.c = c;
        this.r = r;
    }

    public void success(Object o) {
        r.accept(c.encodeSuccessEnvelope(o));
    }

    public void error(String code, String message, Object details) {
        r.accept(c.encodeErrorEnvelope(code, message, details));
    }

    public void notImplemented() {
        r.accept(null);
    }
}
