// Stand-in for the camera library's encoder profiles: plain values (records named after their getters).
package androidx.camera.core.impl;

import java.util.List;

public interface EncoderProfilesProxy {
    int getDefaultDurationSeconds();
    int getRecommendedFileFormat();
    List getAudioProfiles();
    List<VideoProfileProxy> getVideoProfiles();
    record VideoProfileProxy(int getCodec, String getMediaType, int getBitrate, int getFrameRate, int getWidth,
            int getHeight, int getProfile, int getBitDepth, int getChromaSubsampling, int getHdrFormat) {
        public static VideoProfileProxy create(int codec, String mediaType, int bitrate, int frameRate, int width,
                int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
            return new VideoProfileProxy(codec, mediaType, bitrate, frameRate, width, height, profile, bitDepth,
                    chromaSubsampling, hdrFormat);
        }
    }
    record ImmutableEncoderProfilesProxy(int getDefaultDurationSeconds, int getRecommendedFileFormat,
            List getAudioProfiles, List<VideoProfileProxy> getVideoProfiles) implements EncoderProfilesProxy {
        public static ImmutableEncoderProfilesProxy create(int duration, int fileFormat, List audio,
                List<VideoProfileProxy> video) {
            // Keeps the given lists as they are, unlike the camera library, which stores
            // unmodifiable copies of them.
            return new ImmutableEncoderProfilesProxy(duration, fileFormat, audio, video);
        }
    }
}
