package androidx.camera.core.impl.utils.futures;

// Stand-in for the camera library's future callback.
public interface FutureCallback<V> {
    void onSuccess(V result);
    void onFailure(Throwable t);
}
