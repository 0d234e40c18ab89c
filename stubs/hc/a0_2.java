// Stand-in for the collection builder: values are appended in call order.
package hc;

import java.util.ArrayList;

public class a0_2 extends ArrayList<Object> {
    public a0_2(int expectedSize) {
        super(expectedSize);
    }

    public a0_2 c(Object value) {
        add(value);
        return this;
    }
}
