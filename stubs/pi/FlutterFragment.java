// Stand-in for the hosting fragment: its arguments and its back-pressed callback.
package pi;

public class FlutterFragment extends android.app.Fragment implements PlatformPluginDelegate {
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback();

    public static class OnBackPressedCallback {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
