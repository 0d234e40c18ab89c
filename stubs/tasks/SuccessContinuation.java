// Stand-in for the task library's success continuation.
package tasks;
public interface SuccessContinuation extends com.google.android.gms.tasks.SuccessContinuation<Object, Object> {
}
