// Stand-in for the library's holder; b is its component.
package n3;

public class c_2 {
    public Object b;
}
