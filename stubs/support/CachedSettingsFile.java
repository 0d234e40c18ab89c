// Stand-in for the crash reporter's settings cache file.
package support;

import java.io.File;

public class CachedSettingsFile {
    public final Object file;

    public CachedSettingsFile(File file) {
        this.file = file;
    }
}
