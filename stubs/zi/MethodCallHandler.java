// Stand-in for a method call handler.
package zi;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
