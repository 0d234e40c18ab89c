// Stand-in for the localization plugin: the app's string resources by name and locale.
package i9;

import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

public class i_2 {
    final Context a;

    public i_2(Context a) {
        this.a = a;
    }

    public String e(String key, String locale) {
        Context c = a;
        if (locale != null) {
            Configuration k = new Configuration(a.getResources().getConfiguration());
            k.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
            c = a.createConfigurationContext(k);
        }
        int id = c.getResources().getIdentifier(key, "string", a.getPackageName());
        return id == 0 ? null : c.getString(id);
    }
}
