// Stand-in for the installations backend.
package installations;

public class Backend {
}
