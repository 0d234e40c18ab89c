// Stand-in for a shared string helper.
package shared;

public class TextHelper {
    public static String removeEnds(int start, int end, String s) {
        return s.substring(start, s.length() - end);
    }
}
