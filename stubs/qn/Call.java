// Stand-in for the HTTP client library's call type.
package qn;

public interface Call {
}
