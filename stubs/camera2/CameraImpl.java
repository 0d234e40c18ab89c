// Stand-in for the camera2 camera: its state, open device and released capture sessions.
package camera2;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public class CameraImpl {
    public enum State { INITIALIZED, OPENING, OPENED, CLOSING, REOPENING_QUIRK, REOPENING, RELEASING, RELEASED }
    public final Set<CaptureSession> releasedSessions = new HashSet<>();
    public State state = State.INITIALIZED;
    public int errorCode;
    public CameraDevice cameraDevice;
    public void debugLog(String msg, Throwable t) {
        Log.d("CameraImpl", msg, t);
    }
}
