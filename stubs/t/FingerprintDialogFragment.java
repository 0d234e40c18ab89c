// Stand-in for the fingerprint dialog fragment.
package t;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintDialogFragment extends Fragment {
    public Handler handler = new Handler(Looper.getMainLooper());
    public androidx.lifecycle.ResetDialogRunnable resetDialogRunnable;
    public BiometricViewModel viewModel = new BiometricViewModel();
    public int errorTextColor;
    public int normalTextColor;
    public ImageView fingerprintIcon;
    public TextView helpMessageView;
}
