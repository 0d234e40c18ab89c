package imaging;

// Stand-in for the color defaults singleton.
public final class ColorDefaults {
    public static final ColorDefaults INSTANCE = new ColorDefaults();
}
