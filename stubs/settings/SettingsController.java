// Stand-in for the crash reporter's settings controller: holds what a settings load needs and its results.
package settings;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

public class SettingsController {
    public Object context, request, parser, cachedSettingsFile;
    public Object settings = new AtomicReference<>(), settingsTask;

    public SettingsController(Context context, identity.SettingsRequest request, wiring.Component parser,
            support.CachedSettingsFile cachedSettingsFile) {
        this.context = context;
        this.request = request;
        this.parser = parser;
        this.cachedSettingsFile = cachedSettingsFile;
        settingsTask = new AtomicReference<>(new com.google.android.gms.tasks.TaskCompletionSource<>());
    }

    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json);
        }
    }
}
