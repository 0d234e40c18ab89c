// Stand-in for the I/O library's buffered sink.
package buffers;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;

public class SinkBuffer extends DataOutputStream {
    public SinkBuffer(OutputStream out) {
        super(new BufferedOutputStream(out));
    }
}
