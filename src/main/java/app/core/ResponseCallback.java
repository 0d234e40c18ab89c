/*
 * Receives a call's outcome: a parsed response or the throwable.
 */
package app.core;

public interface ResponseCallback {
    void onResponse(qn.Call call, ParsedResponse response);

    void onFailure(qn.Call call, Throwable t);
}
