package imaging;

// Stand-in for the color settings holder.
public class ColorSettings {
}
