// Stand-in for a camera capture session.
package camera2;

public class CaptureSession {
}
