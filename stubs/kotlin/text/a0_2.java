// Stand-in for the language runtime's string equality ignoring case.
package kotlin.text;

public class a0_2 {
    public static boolean g(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
