// Stand-in for the RTSP media source: its timeline fields and the listener told of a refresh.
package rtsp;

import java.util.function.Consumer;

public class MediaSourceImpl {
    public long timelineDurationUs;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;
    public boolean timelineIsPlaceholder = true;
    public final Consumer<MediaSourceImpl> listener;

    public MediaSourceImpl(Consumer<MediaSourceImpl> listener) {
        this.listener = listener;
    }

    public void notifySourceInfoRefreshed() {
        listener.accept(this);
    }
}
