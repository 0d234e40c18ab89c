// Stand-in for the camera library's future callback.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);
    void onFailure(Throwable t);
}
