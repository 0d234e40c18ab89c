// Stand-in for the supplier of the codec's handler threads.
package codec;

import android.os.HandlerThread;

public interface ThreadSupplier {
    HandlerThread get();
}
