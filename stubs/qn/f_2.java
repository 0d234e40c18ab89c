// Stand-in for the HTTP client library's call callback (onResponse/onFailure of app.core.ResponseCallback).
package qn;

public interface f_2 extends app.core.ResponseCallback {
}
