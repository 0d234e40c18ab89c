// Stand-in for the Play services client connected to the host's binder.
package s9;
import android.os.IBinder;
public class h_2 extends n9.e_2 {
    public final IBinder binder;
    public h_2(IBinder binder) {
        this.binder = binder;
    }
    public Object r() {
        return new e_2(binder);
    }
}
