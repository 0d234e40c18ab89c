// Stand-in for the system UI change listener; the framework side is a host, so it keeps a = whether the system bars show.
package io.flutter.plugin.platform;

import android.view.View;

public class c_2 implements View.OnSystemUiVisibilityChangeListener {
    public boolean a;

    public c_2(b5.j_2 plugin, View decorView) {
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        a = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }
}
