// Stand-in for an executor that posts to a Handler.
package executor;

import android.os.Handler;
import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    public final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
