// Stand-in for the HTTP client library's call implementation (app.core.HttpCall).
package qn;

import java.lang.reflect.Type;

public class t_2 extends app.core.HttpCall {
    public t_2(http.Request request, Type responseType) {
        super(request, responseType);
    }
}
