// Stand-in for the input stream over a data source.
package g3;

import java.io.FilterInputStream;
import java.io.InputStream;

public class j_2 extends FilterInputStream {
    public j_2(InputStream in) {
        super(in);
    }
}
