// Stand-in for the tracker of pending task sources.
package provide;
import java.util.HashSet;
import java.util.Set;
public class TaskTracker {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
}
