// Stand-in for the library's state tracker.
package tracking;

public class StateTracker {
}
