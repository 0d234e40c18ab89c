// Stand-in for the task library's factory of finished tasks.
package tasks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
public class TaskFactory {
    public static Task completed(Object result) {
        return Tasks.forResult(result);
    }
}
