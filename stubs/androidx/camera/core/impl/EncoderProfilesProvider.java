package androidx.camera.core.impl;

// Stand-in for the camera library's encoder profiles provider.
public interface EncoderProfilesProvider {
    EncoderProfilesProxy getAll(int quality);
    boolean hasProfile(int quality);
}
