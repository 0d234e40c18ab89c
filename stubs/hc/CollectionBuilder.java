// Stand-in for the collection builder: values are appended in call order.
package hc;

import java.util.ArrayList;

public class CollectionBuilder extends ArrayList<Object> {
    public CollectionBuilder(int expectedSize) {
        super(expectedSize);
    }

    public CollectionBuilder append(Object value) {
        add(value);
        return this;
    }
}
