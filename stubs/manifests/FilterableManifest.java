// Stand-in for a manifest that can be copied keeping only some streams.
package manifests;

import java.util.List;

public interface FilterableManifest {
    Object copy(List streamKeys);
}
