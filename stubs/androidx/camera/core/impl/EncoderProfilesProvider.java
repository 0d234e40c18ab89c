// Stand-in for the camera library's encoder profiles provider.
package androidx.camera.core.impl;

public interface EncoderProfilesProvider {
    EncoderProfilesProxy getAll(int quality);
    boolean hasProfile(int quality);
}
