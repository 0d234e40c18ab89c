// Stand-in for the Smooth Streaming manifest parser.
package x3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SmoothStreamingMediaParser {
    public final String baseUri;

    public SmoothStreamingMediaParser(String baseUri) {
        this.baseUri = baseUri;
    }

    /**
     * Unlike ExoPlayer's Smooth Streaming parser, attributes stay raw strings, nothing is
     * validated, and QualityLevel, chunk and protection elements are skipped.
     */
    public SmoothStreamingManifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Map<String, String> root = null;
        List<Map<String, String>> streams = new ArrayList<>();
        for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            Map<String, String> attributes = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            if (root == null) {
                root = attributes;
            } else if (parser.getName().equals("StreamIndex")) {
                streams.add(attributes);
            }
        }
        return new SmoothStreamingManifest(baseUri, root, streams);
    }
}
