// Stand-in for the language runtime's continuation.
package kl;

public interface l {
    void resumeWith(Object result);
}
