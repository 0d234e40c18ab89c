// Stand-in for small camera2 helpers.
package camera2;

public final class CameraHelpers {
    // Switch index per state: 1 closing, 4 releasing, 5 reopening (quirk), 6 reopening.
    static final int[] STATE_INDEX = {0, 0, 0, 1, 5, 6, 4, 0};
    public static int stateIndex(CameraImpl.State state) {
        return STATE_INDEX[state.ordinal()];
    }
    public static String concat(String a, String b) {
        return a + b;
    }
}
