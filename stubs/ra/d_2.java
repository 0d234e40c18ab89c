// Stand-in for the task library's success listener.
package ra;
public interface d_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
