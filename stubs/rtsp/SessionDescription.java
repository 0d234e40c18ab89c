// Stand-in for a parsed SDP session description.
package rtsp;

import java.util.Map;

public class SessionDescription {
    public final Map<String, String> attributes;
    public final collect.ArrayBackedList mediaDescriptions;

    public SessionDescription(Map<String, String> attributes, collect.ArrayBackedList mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
