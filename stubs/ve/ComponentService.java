// Stand-in for a service built from the app component.
package ve;

public class ComponentService {
    public final ie.AppComponent component;

    public ComponentService(ie.AppComponent component) {
        this.component = component;
    }
}
