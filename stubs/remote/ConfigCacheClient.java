// Stand-in for the Remote Config cache of one config container.
package remote;
public class ConfigCacheClient {
    public ConfigContainer held;
    public ConfigCacheClient(ConfigContainer held) {
        this.held = held;
    }
    public ConfigContainer getBlocking() {
        return held;
    }
}
