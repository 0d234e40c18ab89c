// Stand-in for the HTTP client library's call adapter.
package qn;

import java.lang.reflect.Type;

public interface e_2 {
    Type responseType();

    Object adapt(c_2 call);
}
