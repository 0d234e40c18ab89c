// Stand-in for the HTTP client's header list.
package http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Headers {
    public final List<String> namesAndValues;

    public Headers(String... namesAndValues) {
        this.namesAndValues = new ArrayList<>(Arrays.asList(namesAndValues));
    }

    /**
     * Mutates in place, whereas the HTTP client's Headers is immutable and add lives on its
     * Builder.
     */
    public Headers add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int i) {
        return namesAndValues.get(i * 2);
    }

    public String value(int i) {
        return namesAndValues.get(i * 2 + 1);
    }

    public String get(String name) {
        String v = null;
        for (int i = 0; i < size(); i++) {
            if (name(i).equalsIgnoreCase(name)) {
                v = value(i);
            }
        }
        return v;
    }
}
