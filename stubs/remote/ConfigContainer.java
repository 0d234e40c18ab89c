// Stand-in for a Remote Config container: configs, rollout metadata, template version.
package remote;
import org.json.JSONArray;
import org.json.JSONObject;
public class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;
    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
