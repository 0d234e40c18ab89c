// Stand-in for the transport runtime's creation context factory.
package scheduling;

import android.content.Context;

public class ContextFactory {
    public final Context context;
    public final com.google.android.datatransport.runtime.time.Clock clock;

    public ContextFactory(Context context, com.google.android.datatransport.runtime.time.Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
