// Stand-in for the API 30 camera manager compat implementation.
package cameracompat;

import android.content.Context;

public class CompatManagerApi30 extends CompatManagerBase {
    public CompatManagerApi30(Context context, Object extra) {
        super(context, extra);
    }
}
