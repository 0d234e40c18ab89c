// Stand-in for the injection library's Factory.
package xe;

public interface b_2 {
    Object get();
}
