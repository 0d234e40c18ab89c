// Stand-in for the I/O library's buffered source.
package buffers;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public class SourceBuffer extends DataInputStream {
    public SourceBuffer(InputStream in) {
        super(new BufferedInputStream(in));
    }
}
