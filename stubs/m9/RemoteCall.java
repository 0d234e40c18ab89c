// Stand-in for the Play services remote call run against a connected client.
package m9;
public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
