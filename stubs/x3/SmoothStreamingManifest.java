// Stand-in for the Smooth Streaming manifest: the root's attributes and its StreamIndex elements' attributes.
package x3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmoothStreamingManifest implements manifests.FilterableManifest {
    public final String baseUri;
    public final Map<String, String> attributes;
    public final List<Map<String, String>> streams;

    public SmoothStreamingManifest(String baseUri, Map<String, String> attributes, List<Map<String, String>> streams) {
        this.baseUri = baseUri;
        this.attributes = attributes;
        this.streams = streams;
    }

    // Stream keys are indexes into streams; manifest order is kept.
    @Override
    public Object copy(List streamKeys) {
        List<Map<String, String>> kept = new ArrayList<>();
        for (int i = 0; i < streams.size(); i++) {
            if (streamKeys.contains(i)) {
                kept.add(streams.get(i));
            }
        }
        return new SmoothStreamingManifest(baseUri, attributes, kept);
    }
}
