// Stand-in for a method call's result; yi.MethodReply is the one that replies.
package zi;

public interface MethodResult {
}
