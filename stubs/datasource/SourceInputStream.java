// Stand-in for the data-source input stream; the same thing as g3.j_2.
package datasource;

import java.io.InputStream;

public class SourceInputStream extends g3.j_2 {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
