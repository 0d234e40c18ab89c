// Stand-in for the crash reporter's settings web call: GETs the settings JSON from its URL.
package crashlytics;

import android.util.Log;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

public class SettingsFetcher {
    public final String url;
    public final Workers workers;

    public SettingsFetcher(String url, ExecutorService executor) {
        this.url = url;
        workers = new Workers(executor);
    }

    // The JSON of a 200 response; null otherwise or on failure.
    public JSONObject fetch() {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only 200 counts here. The crash reporter's settings call also treats 201 to 203 as
            // success.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            in = connection.getInputStream();
            return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            return null;
        } finally {
            ioutil.IoUtils.closeOrLog(in, "Failed to close settings response.");
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Workers {
        public final ExecutorService executor;

        Workers(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
