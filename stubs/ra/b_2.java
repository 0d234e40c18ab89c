// Stand-in for the task library's cancel listener.
package ra;
public interface b_2 extends com.google.android.gms.tasks.OnCanceledListener {
}
