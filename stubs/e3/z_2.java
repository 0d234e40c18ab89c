// Stand-in for the RTSP message constants; a is the header separator pattern.
package e3;

public class z_2 {
    public static final String a = ":\\s?";
}
