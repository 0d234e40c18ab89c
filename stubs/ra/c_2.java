// Stand-in for the task library's failure listener.
package ra;
public interface c_2 extends com.google.android.gms.tasks.OnFailureListener {
}
