// Stand-in for the HTTP client library's call adapter.
package qn;

import java.lang.reflect.Type;

public interface CallAdapter {
    Type responseType();

    Object adapt(Call call);
}
