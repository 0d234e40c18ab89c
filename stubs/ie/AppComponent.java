// Stand-in for the app component.
package ie;

public class AppComponent {
}
