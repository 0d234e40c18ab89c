// Stand-in for the RTSP client; requests are written on output.
package rtsp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Locale;

public class RtspClient {
    public final handlers.SessionListener listener;
    public final android.net.Uri uri;
    public final Writer output;
    public String sessionId;
    public int cseq;
    public int state;
    public boolean pendingPause;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public boolean timelineUpdated;

    public RtspClient(handlers.SessionListener listener, android.net.Uri uri, Writer output) {
        this.listener = listener;
        this.uri = uri;
        this.output = output;
    }

    public void startPlayback(long offsetMs) {
        try {
            // Writes a literal "Session: null" header before any session exists, unlike the media
            // library, which leaves Session out until one is set.
            output.write(String.format(Locale.US, "PLAY %s RTSP/1.0\r\nCSeq: %d\r\nSession: %s\r\nRange: npt=%.3f-\r\n\r\n",
                    uri, ++cseq, sessionId, offsetMs / 1000.0));
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
