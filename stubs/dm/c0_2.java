// Stand-in for a lifecycle.
package dm;

public class c0_2 {
}
