// Stand-in for the library's factory of a fixed instance.
package wiring;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
