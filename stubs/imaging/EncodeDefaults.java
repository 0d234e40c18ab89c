package imaging;

// Stand-in for the encode defaults singleton.
public final class EncodeDefaults {
    public static final EncodeDefaults INSTANCE = new EncodeDefaults();
}
