// Stand-in for the task library's static task helpers.
package ra;
public class i_2 extends tasks.TaskFactory {
    public static com.google.android.gms.tasks.Task e(Object result) {
        return completed(result);
    }
}
