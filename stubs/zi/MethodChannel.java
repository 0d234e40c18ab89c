// Stand-in for a method channel: decodes calls arriving on a messenger channel and answers through yi.MethodReply.
package zi;

public class MethodChannel {
    final n.BinaryMessenger messenger;
    final String name;
    final JSONMethodCodec codec;

    public MethodChannel(n.BinaryMessenger messenger, String name, JSONMethodCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, (msg, reply) -> handler.onMethodCall(codec.decodeMethodCall(msg), new yi.MethodReply(codec, reply)));
    }
}
