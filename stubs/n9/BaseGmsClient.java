// Stand-in for the base Play services client.
package n9;
public abstract class BaseGmsClient {
    public abstract Object getService();
}
