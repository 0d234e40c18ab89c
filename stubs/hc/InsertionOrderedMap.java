// Stand-in for the insertion-ordered hash map.
package hc;

import java.util.LinkedHashMap;

public class InsertionOrderedMap extends LinkedHashMap<Object, Object> {
    public static InsertionOrderedMap create() {
        return new InsertionOrderedMap();
    }
}
