// Stand-in for the multimap builder of the RTSP headers.
package a2;

public class e_2 {
    public Object builderMap;

    public e_2(int kind, boolean flag) {}
}
