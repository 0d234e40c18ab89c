// Stand-in for the request-queue library's retry policy.
package media;

public class RetryPolicy {
    public int currentTimeoutMs = 2500;
    public int currentRetryCount;
}
