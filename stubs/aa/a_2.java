// Stand-in for the base binder proxy of a Play services interface.
package aa;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
public class a_2 {
    public final IBinder a;
    public final String h;
    public a_2(IBinder remote, String descriptor) {
        a = remote;
        h = descriptor;
    }
    public void b(Parcel data, int code) {
        try {
            a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
