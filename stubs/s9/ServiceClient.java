// Stand-in for the Play services client connected to the host's binder.
package s9;
import android.os.IBinder;
public class ServiceClient extends n9.BaseGmsClient {
    public final IBinder binder;
    public ServiceClient(IBinder binder) {
        this.binder = binder;
    }
    public Object getService() {
        return new ServiceProxy(binder);
    }
}
