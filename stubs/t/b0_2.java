// Stand-in for the fingerprint dialog fragment.
package t;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

public class b0_2 extends Fragment {
    public Handler U0 = new Handler(Looper.getMainLooper());
    public androidx.lifecycle.f0_2 V0;
    public z_2 W0 = new z_2();
    public int X0;
    public int Y0;
    public ImageView Z0;
    public TextView a1;
}
