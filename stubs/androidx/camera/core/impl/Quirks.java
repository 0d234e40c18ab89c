// Stand-in for the camera library's quirk list.
package androidx.camera.core.impl;

import java.util.List;

public class Quirks {
    public final List<?> quirks;
    public Quirks(List<?> quirks) {
        this.quirks = quirks;
    }
    public <T> List<T> getAll(Class<T> type) {
        return quirks.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
