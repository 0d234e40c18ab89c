// Stand-in for the platform plugin's state.
package b5;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class PlatformPluginState {
    public final Activity activity;
    public final pi.PlatformPluginDelegate delegate;
    public int systemUiFlags;
    public id.SystemChromeStyle currentStyle;

    public PlatformPluginState(Activity activity, pi.PlatformPluginDelegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public void updateSystemUiOverlays() {
        activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
        if (currentStyle != null) {
            setSystemChromeSystemUIOverlayStyle(currentStyle);
        }
    }

    /**
     * Only the status-bar icons and the two bar colours are applied here; the real platform plugin
     * also sets navigation-bar icons and the divider colour.
     */
    public void setSystemChromeSystemUIOverlayStyle(id.SystemChromeStyle s) {
        Window w = activity.getWindow();
        View v = w.getDecorView();
        if (s.statusBarIconBrightness != null) {
            int f = v.getSystemUiVisibility();
            v.setSystemUiVisibility(s.statusBarIconBrightness == 0 ? f | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : f & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (s.statusBarColor != null) {
            w.setStatusBarColor(s.statusBarColor);
        }
        if (s.systemNavigationBarColor != null) {
            w.setNavigationBarColor(s.systemNavigationBarColor);
        }
        currentStyle = s;
    }
}
