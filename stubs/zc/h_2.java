// Stand-in for the crypto engine wrapper.
package zc;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

public interface h_2 {
    Object b(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
