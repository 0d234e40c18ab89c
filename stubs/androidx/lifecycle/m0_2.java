// Stand-in for the lifecycle Observer.
package androidx.lifecycle;

public interface m0_2 {
    void onChanged(Object value);
}
