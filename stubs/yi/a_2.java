// Stand-in for the clipboard content formats.
package yi;

public enum a_2 {
    PLAIN_TEXT("text/plain");

    public final String m;

    a_2(String m) {
        this.m = m;
    }

    public static a_2 a(String v) throws NoSuchFieldException {
        for (a_2 f : values()) {
            if (f.m.equals(v)) {
                return f;
            }
        }
        throw new NoSuchFieldException("No such ClipboardContentFormat: " + v);
    }
}
