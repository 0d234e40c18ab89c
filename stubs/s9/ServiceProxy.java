// Stand-in for the Play services service proxy.
package s9;
public class ServiceProxy extends aa.BaseProxy {
    public ServiceProxy(android.os.IBinder remote) {
        super(remote, "s9.IService");
    }
}
