// Stand-in for a method call handler.
package zi;

public interface o_2 {
    void onMethodCall(n_2 call, p_2 result);
}
