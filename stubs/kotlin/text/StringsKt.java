// Stand-in for the language runtime's string functions.
package kotlin.text;

public class StringsKt {
    public static boolean F(String s, String prefix) {
        return s.startsWith(prefix);
    }

    public static Integer toIntOrNull(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
