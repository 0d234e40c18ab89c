package encoder;

// Stand-in for the encoder's invalid-config error.
public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
