// Stand-in for the engine's binary messenger: one message handler per channel, messages and replies as bytes (a null reply = no handler or not implemented).
package n;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class BinaryMessenger {
    final HashMap<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> h = handlers.get(channel);
        if (h == null) {
            reply.accept(null);
        } else {
            h.accept(message, reply);
        }
    }
}
