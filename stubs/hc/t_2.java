// Stand-in for the insertion-ordered hash map.
package hc;

import java.util.LinkedHashMap;

public class t_2 extends LinkedHashMap<Object, Object> {
    public static t_2 a() {
        return new t_2();
    }
}
