// Stand-in for a playable RTSP track.
package rtsp;

import android.net.Uri;

public class MediaTrack {
    public final MediaDescription description;
    public final Uri uri;

    public MediaTrack(SessionHeaders headers, MediaDescription description, Uri uri) {
        this.description = description;
        // Uri is kept as given, not resolved from the track's control attribute.
        this.uri = uri;
    }
}
