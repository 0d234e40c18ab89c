// Stand-in for the Remote Config fetch handler.
package remote;
public class ConfigFetchHandler {
}
