// Stand-in for the RTSP media period.
package rtsp;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadFactory;

public class MediaPeriod {
    public final Handler handler;
    public final ThreadFactory loadThreadFactory;
    public final List<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public handlers.SessionListener internalListener;
    public handlers.SessionListener sourceListener;
    public boolean tracksEnded;

    public MediaPeriod(Handler handler, ThreadFactory loadThreadFactory) {
        this.handler = handler;
        this.loadThreadFactory = loadThreadFactory;
    }
}
