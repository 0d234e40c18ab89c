// Stand-in for the clipboard content formats.
package yi;

public enum ClipboardContentFormat {
    PLAIN_TEXT("text/plain");

    public final String encodedName;

    ClipboardContentFormat(String encodedName) {
        this.encodedName = encodedName;
    }

    public static ClipboardContentFormat fromValue(String v) throws NoSuchFieldException {
        for (ClipboardContentFormat f : values()) {
            if (f.encodedName.equals(v)) {
                return f;
            }
        }
        throw new NoSuchFieldException("No such ClipboardContentFormat: " + v);
    }
}
