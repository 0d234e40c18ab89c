// Stand-in for a scheduled timeout: runs the action once after the delay unless cancelled.
package timer;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeoutTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final ScheduledFuture<?> future;

    public TimeoutTask(ScheduledExecutorService s, Runnable action, long ms) {
        future = s.schedule(() -> {
            if (!cancelled.get()) {
                action.run();
            }
        }, ms, TimeUnit.MILLISECONDS);
    }
}
