// Stand-in for the Play services service proxy.
package s9;
public class e_2 extends aa.a_2 {
    public e_2(android.os.IBinder remote) {
        super(remote, "s9.IService");
    }
}
