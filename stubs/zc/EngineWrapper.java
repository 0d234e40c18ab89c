// Stand-in for the crypto engine wrapper.
package zc;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface EngineWrapper {
    Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
