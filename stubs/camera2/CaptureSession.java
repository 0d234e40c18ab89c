package camera2;

// Stand-in for a camera capture session.
public class CaptureSession {
}
