// Stand-in for the crash reporter's stack trace trimming strategy.
package trace;

public interface TrimmingStrategy {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
