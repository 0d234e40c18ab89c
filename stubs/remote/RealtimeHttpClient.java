// Stand-in for the Remote Config realtime client; the server is not reached, an attempt is counted.
package remote;
import android.content.Context;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
public class RealtimeHttpClient {
    public final ScheduledExecutorService executor;
    public int attempts;
    public RealtimeHttpClient(firebase.AppInstance app, installid.InstallationsApi installations,
            ConfigFetchHandler fetchHandler, ConfigCacheClient activatedCache, Context context, Set listeners,
            ConfigMetadataClient metadataClient, ScheduledExecutorService executor) {
        this.executor = executor;
    }
    public void retryConnection(long delayMillis) {
        executor.schedule(() -> attempts++, delayMillis, TimeUnit.MILLISECONDS);
    }
}
