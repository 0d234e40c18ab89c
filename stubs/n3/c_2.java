// Stand-in for the library's holder of a component.
package n3;

public class c_2 {
    public Object component;
}
