// Stand-in for the fingerprint dialog's state holder (K0: last state shown) and its animation helper.
package t;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class z_2 {
    public int K0;

    public static void a(Drawable d) {
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }
}
