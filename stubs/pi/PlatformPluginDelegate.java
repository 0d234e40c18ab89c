// Stand-in for the platform plugin's delegate (the hosting fragment).
package pi;

public interface PlatformPluginDelegate {
}
