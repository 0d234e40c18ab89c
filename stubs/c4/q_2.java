// Stand-in for a Supplier.
package c4;

public interface q_2 {
    Object get();
}
