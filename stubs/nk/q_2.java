// Stand-in for the language runtime's failed result.
package nk;

public final class q_2 {
    public final Throwable exception;

    public q_2(Throwable exception) {
        this.exception = exception;
    }
}
