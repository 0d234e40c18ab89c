// Stand-in for the rollouts state handed to subscribers.
package rollouts;
import java.util.Set;
public record RolloutsState(Set assignments) {
}
