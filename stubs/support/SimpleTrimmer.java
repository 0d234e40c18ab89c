// Stand-in for the crash reporter's fallback trimmer: keeps the first maxDepth frames.
package support;

import java.util.Arrays;

public class SimpleTrimmer implements trace.TrimmingStrategy {
    public final int maxDepth;

    public SimpleTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        return elements.length <= maxDepth ? elements : Arrays.copyOf(elements, maxDepth);
    }
}
