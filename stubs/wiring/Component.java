// Stand-in for the library's multi-kind component: a wall-clock provider (get), the settings parser
// timed by its clock (parseSettings), and a font callback keeping its last result.
package wiring;

import android.graphics.Typeface;
import org.json.JSONObject;

public class Component {
    public final Object clock;
    public final int kind;
    public Object result;

    public Component(Object clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }

    public Object get() {
        return new com.google.android.datatransport.runtime.time.WallTimeClock();
    }

    public settingsdata.Settings parseSettings(JSONObject json) {
        int seconds = json.optInt("cache_duration", 3600);
        return new settingsdata.Settings(((com.google.android.datatransport.runtime.time.Clock) clock).getTime() + seconds * 1000L, seconds);
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        result = typeface;
    }

    public void onTypefaceRequestFailed(int status) {
        result = status;
    }
}
