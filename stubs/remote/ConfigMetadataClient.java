// Stand-in for the Remote Config metadata client.
package remote;
public class ConfigMetadataClient {
}
