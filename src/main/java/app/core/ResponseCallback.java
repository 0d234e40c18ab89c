package app.core;

public interface ResponseCallback {
    void onResponse(qn.c_2 call, l0_2 response);

    void onFailure(qn.c_2 call, Throwable t);
}
