// Stand-in for the base binder proxy of a Play services interface.
package aa;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;
    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
