// Stand-in for the task library's continuation that returns a task; a real Task calls then().
package ra;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
public interface a_2 extends Continuation<Object, Task<Object>> {
    Object h(Task task);
    default Task<Object> then(Task<Object> task) {
        return (Task<Object>) h(task);
    }
}
