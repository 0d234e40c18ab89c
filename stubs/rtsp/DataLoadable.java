// Stand-in for the loadable reading a track's RTP data; it records the thread that loaded it.
package rtsp;

public class DataLoadable {
    public final MediaTrack track;
    public volatile Thread loadThread;

    public DataLoadable(int trackId, MediaTrack track) {
        this.track = track;
    }

    public void load() {
        loadThread = Thread.currentThread();
    }
}
