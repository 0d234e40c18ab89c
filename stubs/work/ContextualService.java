// Stand-in for the library's service built from a context and its config.
package work;

import android.content.Context;

public class ContextualService {
    public final Context context;
    public final ServiceConfig config;

    public ContextualService(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
