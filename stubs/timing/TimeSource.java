// Stand-in for the transport runtime's wall clock.
package timing;

public class TimeSource {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
