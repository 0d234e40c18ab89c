// Stand-in for the encode defaults singleton.
package imaging;

public final class EncodeDefaults {
    public static final EncodeDefaults INSTANCE = new EncodeDefaults();
}
