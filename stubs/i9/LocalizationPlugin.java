// Stand-in for the localization plugin: the app's string resources by name and locale.
package i9;

import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

public class LocalizationPlugin {
    final Context context;

    public LocalizationPlugin(Context context) {
        this.context = context;
    }

    public String getStringResource(String key, String locale) {
        Context c = context;
        if (locale != null) {
            Configuration k = new Configuration(context.getResources().getConfiguration());
            k.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            c = context.createConfigurationContext(k);
        }
        int id = c.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : c.getString(id);
    }
}
