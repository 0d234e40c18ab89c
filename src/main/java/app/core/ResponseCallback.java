package app.core;

public interface ResponseCallback {
    void onResponse(qn.c_2 call, ParsedResponse response);

    void onFailure(qn.c_2 call, Throwable t);
}
