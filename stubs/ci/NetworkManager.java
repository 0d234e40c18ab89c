// Stand-in for the network manager and the value it provides.
package ci;

public class NetworkManager {
    public final Object value;

    public NetworkManager(Object value) {
        this.value = value;
    }
}
