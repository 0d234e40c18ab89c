// Stand-in for the callback binder the host answers through; completes the task source.
package s9;
import android.os.Binder;
import android.os.Parcel;
public class CallbackBinder extends Binder {
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> source;
    public CallbackBinder(com.google.android.gms.tasks.TaskCompletionSource<Object> source) {
        this.source = source;
    }
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.trySetResult(data.readString());
        return true;
    }
}
