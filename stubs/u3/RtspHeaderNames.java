// Stand-in for the RTSP header names.
package u3;

public class RtspHeaderNames {
    static final String[] NAMES = ("Accept,Allow,Authorization,Bandwidth,Blocksize,Cache-Control,Connection,"
            + "Content-Base,Content-Encoding,Content-Language,Content-Length,Content-Location,Content-Type,CSeq,"
            + "Date,Expires,Location,Proxy-Authenticate,Proxy-Require,Public,Range,RTP-Info,RTCP-Interval,Scale,"
            + "Session,Speed,Supported,Timestamp,Transport,User-Agent,Via,WWW-Authenticate").split(",");

    public static String toStandardName(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
