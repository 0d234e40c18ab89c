// Stand-in for a Supplier.
package c4;

public interface Supplier {
    Object get();
}
