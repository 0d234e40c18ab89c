// Stand-in for the color settings holder.
package imaging;

public class ColorSettings {
}
