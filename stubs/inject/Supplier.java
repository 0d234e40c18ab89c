// Stand-in for the library's supplier.
package inject;

public interface Supplier {
    Object get();
}
