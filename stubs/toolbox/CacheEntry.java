// Stand-in for the request-queue library's cache entry.
package toolbox;

public class CacheEntry {
    public byte[] data;
    public String etag;
    public long lastModified;
}
