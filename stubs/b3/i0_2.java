// Stand-in for media.ParserException under its short name; b makes one for a malformed manifest.
package b3;

public class i0_2 extends media.ParserException {
    public i0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static i0_2 b(String message, Throwable cause) {
        return new i0_2(message, cause);
    }
}
