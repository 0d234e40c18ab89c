// Stand-in for the fingerprint dialog's state holder and its animation helper.
package t;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class BiometricViewModel {
    public int fingerprintDialogPreviousState;

    public static void startAnimation(Drawable d) {
        if (d instanceof Animatable) {
            ((Animatable) d).start();
        }
    }
}
