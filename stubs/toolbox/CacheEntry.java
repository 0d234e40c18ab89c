// Stand-in for the request-queue library's cache entry.
package toolbox;

public class CacheEntry {
    public final byte[] data;
    public final String etag;
    public final long lastModified;

    public CacheEntry(byte[] data, String etag, long lastModified) {
        this.data = data;
        this.etag = etag;
        this.lastModified = lastModified;
    }
}
