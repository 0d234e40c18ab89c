// Stand-in for the task library's completion source; completes a real Task.
package tasks;
public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
