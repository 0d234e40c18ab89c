// Stand-in for the color defaults singleton.
package imaging;

public final class ColorDefaults {
    public static final ColorDefaults INSTANCE = new ColorDefaults();
}
