// Stand-in for the RTSP header names: a gives the standard spelling of a known name.
package u3;

public class n_2 {
    static final String[] NAMES = ("Accept,Allow,Authorization,Bandwidth,Blocksize,Cache-Control,Connection,"
            + "Content-Base,Content-Encoding,Content-Language,Content-Length,Content-Location,Content-Type,CSeq,"
            + "Date,Expires,Location,Proxy-Authenticate,Proxy-Require,Public,Range,RTP-Info,RTCP-Interval,Scale,"
            + "Session,Speed,Supported,Timestamp,Transport,User-Agent,Via,WWW-Authenticate").split(",");

    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
