// Stand-in for the hosting fragment: its arguments and X0, its back-pressed callback (a = enabled).
package pi;

public class l extends android.app.Fragment implements d_2 {
    public final B X0 = new B();

    public static class B {
        public boolean a;

        public void e(boolean enabled) {
            a = enabled;
        }
    }
}
