// Stand-in for the adapter running a MediaCodec in asynchronous mode.
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncCodecAdapter extends MediaCodec.Callback {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;
    public final BlockingQueue<Integer> inputBuffers = new LinkedBlockingQueue<>();

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer,
            LoudnessController loudnessController) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    public static void initialize(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto,
            int flags) {
        adapter.callbackThread.start();
        adapter.codec.setCallback(adapter, new Handler(adapter.callbackThread.getLooper()));
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.enqueuer.thread.start();
        adapter.codec.start();
    }

    public void release() {
        enqueuer.thread.quit();
        callbackThread.quit();
        codec.release();
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        inputBuffers.add(index);
    }

    /**
     * The media library's adapter queues output buffers, format changes and codec errors for later
     * dequeueing; this stub drops all three.
     */
    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {}

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {}

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {}
}
