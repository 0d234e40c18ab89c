// Stand-in for the system UI change listener; the framework side is a host, so it keeps whether the system bars show.
package io.flutter.plugin.platform;

import android.view.View;

public class SystemUiChangeListener implements View.OnSystemUiVisibilityChangeListener {
    public boolean systemBarsVisible;

    public SystemUiChangeListener(b5.PlatformPluginState plugin, View decorView) {
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        systemBarsVisible = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }
}
