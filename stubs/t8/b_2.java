// Stand-in for the transport runtime's Factory.
package t8;

public interface b_2 {
    Object get();
}
