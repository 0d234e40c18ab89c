// Stand-in for the RTSP period's listener: it records a failed session timeline request.
package handlers;

import java.io.IOException;

public class SessionListener {
    public Object period;
    public Object source;
    public IOException error;

    public void onSessionTimelineRequestFailed(String message, Throwable cause) {
        error = new IOException(message, cause);
    }
}
