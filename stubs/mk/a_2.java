// Stand-in for the injection Provider.
package mk;

public interface a_2 {
    Object get();
}
