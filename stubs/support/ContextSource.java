// Stand-in for the library's provider of a context holder.
package support;

public class ContextSource {
    public final Object holder;

    public ContextSource(appctx.ContextHolder holder) {
        this.holder = holder;
    }
}
