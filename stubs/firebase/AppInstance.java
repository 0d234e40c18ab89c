// Stand-in for the SDK's app instance.
package firebase;
public class AppInstance {
}
