// Stand-in for the library's handler executor (executor.CallbackExecutor); kind 7 is the response delivery one.
package lj;

import android.os.Handler;

public class b_2 extends executor.CallbackExecutor {
    public b_2(Handler handler, int kind) {
        super(handler);
    }
}
