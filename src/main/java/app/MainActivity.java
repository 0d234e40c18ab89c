/*
 * Builds one screen: a blank focusable view becomes the content, and a new messenger gets handlers
 * for text input, localization, platform and restoration messages, plus a ChannelHandler. The
 * messenger is kept in a public field, which is how callers reach these handlers.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import app.channel.ChannelHandler;
import y.SystemChannel;

// The start: the messenger and, on it, the system channels with their plugins bound to this activity and its content view.
public class MainActivity extends Activity {
    public n.BinaryMessenger messenger;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Text input is bound to this view, and showing the keyboard focuses it, so the view must
        // be focusable in touch mode as well.
        View view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        setContentView(view);
        pi.FlutterFragment fragment = new pi.FlutterFragment();
        Bundle args = new Bundle();
        args.putBoolean("should_automatically_handle_on_back_pressed", true);
        fragment.setArguments(args);
        messenger = new n.BinaryMessenger();
        new SystemChannel(messenger, 20, new qi.TextInputMethodHandler(new io.flutter.plugin.editing.TextInputPlugin(view)));
        new SystemChannel(messenger, 21, new i9.LocalizationPlugin(this));
        new SystemChannel(messenger, 22, new io.flutter.plugin.platform.PlatformPlugin(new b5.PlatformPluginState(this, fragment)));
        new p.RestorationChannel(messenger, false);
        new ChannelHandler(messenger);
    }
}
