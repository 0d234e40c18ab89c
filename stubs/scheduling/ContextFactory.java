// Stand-in for the transport runtime's creation context factory.
package scheduling;

import android.content.Context;

public class ContextFactory {
    public final Context context;
    public final timing.TimeSource clock;

    public ContextFactory(Context context, timing.TimeSource clock) {
        this.context = context;
        this.clock = clock;
    }
}
