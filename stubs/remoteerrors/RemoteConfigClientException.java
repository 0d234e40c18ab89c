// Stand-in for the Remote Config client exception.
package remoteerrors;
public class RemoteConfigClientException extends Exception {
    public RemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
