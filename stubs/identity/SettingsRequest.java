// Stand-in for the crash reporter's settings request.
package identity;

public class SettingsRequest {
    public final String instanceId;

    public SettingsRequest(String instanceId) {
        this.instanceId = instanceId;
    }
}
