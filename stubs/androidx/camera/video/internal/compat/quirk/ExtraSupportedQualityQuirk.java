// Stand-in for the camera library's extra-supported-quality quirk marker.
package androidx.camera.video.internal.compat.quirk;

public class ExtraSupportedQualityQuirk {
}
