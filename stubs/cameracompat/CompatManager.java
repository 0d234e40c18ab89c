// Stand-in for the camera manager compat wrapper around its version-specific implementation.
package cameracompat;

public record CompatManager(CompatManagerBase impl) {
}
