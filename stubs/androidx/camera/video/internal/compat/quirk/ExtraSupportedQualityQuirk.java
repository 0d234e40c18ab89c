package androidx.camera.video.internal.compat.quirk;

// Stand-in for the camera library's extra-supported-quality quirk marker.
public class ExtraSupportedQualityQuirk {
}
