// Stand-in for the primitive registry's maps.
package registry;

import java.util.HashMap;
import java.util.Map;

public class PrimitiveRegistry {
    public final Map<ConstructorIndex, PrimitiveConstructor> constructors = new HashMap<>();
    public final Map<Class<?>, primitives.PrimitiveWrapper> wrappers = new HashMap<>();
}
