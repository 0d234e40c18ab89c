// Stand-in for the request-queue library's network response.
package base;

import java.util.List;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final List allHeaders;

    /**
     * Lacks the library's headers map and network time.
     */
    public NetworkResponse(int statusCode, byte[] data, boolean notModified, List allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.allHeaders = allHeaders;
    }
}
