// Stand-in for the base Play services client.
package n9;
public abstract class e_2 {
    public abstract Object r();
}
