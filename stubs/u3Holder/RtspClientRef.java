// Stand-in for the reference to the RTSP client that guards its message channel.
package u3Holder;

public class RtspClientRef {
}
