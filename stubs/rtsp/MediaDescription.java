// Stand-in for an SDP media description with its "rtpmap" attribute ("96 H264/90000").
package rtsp;

public class MediaDescription {
    public final RtpMap rtpMap;

    public MediaDescription(String rtpMapValue) {
        rtpMap = new RtpMap(rtpMapValue);
    }

    public static class RtpMap {
        public final String mediaEncoding;

        RtpMap(String value) {
            mediaEncoding = value.substring(value.indexOf(' ') + 1).split("/")[0];
        }
    }
}
