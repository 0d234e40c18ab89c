// Stand-in for a system chrome style: status bar icon brightness 0 is dark, 1 light; null = unchanged.
package id;

public class SystemChromeStyle {
    public final Integer statusBarColor;
    public final Integer statusBarIconBrightness;
    public final Integer systemNavigationBarColor;

    public SystemChromeStyle(Integer statusBarColor, Integer statusBarIconBrightness, Integer systemNavigationBarColor) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.systemNavigationBarColor = systemNavigationBarColor;
    }
}
