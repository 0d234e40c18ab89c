// Stand-in for the encoder's invalid-config error.
package encoder;

public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
