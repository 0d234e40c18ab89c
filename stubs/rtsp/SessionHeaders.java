// Stand-in for the headers of an RTSP response.
package rtsp;

public class SessionHeaders {
}
