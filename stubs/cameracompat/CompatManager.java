package cameracompat;

// Stand-in for the camera manager compat wrapper around its version-specific implementation.
public record CompatManager(CompatManagerBase impl) {
}
