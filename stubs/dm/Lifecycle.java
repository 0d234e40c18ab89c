// Stand-in for a lifecycle.
package dm;

public class Lifecycle {
}
