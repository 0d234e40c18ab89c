// Stand-in for the enqueuer that queues the codec's input buffers on its own thread.
package codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class BufferEnqueuer {
    public final HandlerThread thread;

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.thread = thread;
    }
}
