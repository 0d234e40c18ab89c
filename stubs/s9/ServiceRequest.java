// Stand-in for the request sent to the Play services host.
package s9;
import android.os.Parcel;
import android.os.Parcelable;
public class ServiceRequest implements Parcelable {
    public final String value;
    public ServiceRequest(String value) {
        this.value = value;
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
