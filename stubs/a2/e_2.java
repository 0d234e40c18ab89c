// Stand-in for the multimap builder of the RTSP headers; b holds the map of name to value list.
package a2;

public class e_2 {
    public Object b;

    public e_2(int kind, boolean flag) {}
}
