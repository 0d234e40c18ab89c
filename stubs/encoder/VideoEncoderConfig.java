// Stand-in for a video encoder config: plain values.
package encoder;

public record VideoEncoderConfig(String mimeType, int bitrate, int frameRate, int width, int height) {
}
