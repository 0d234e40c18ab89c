// Stand-in for a multi-kind helper; kind 16 builds audio settings.
package com.google.firebase.messaging;

public class x_2 {
    public final int kind;
    public Integer audioSource, sampleRate, channelCount, audioFormat;
    public x_2(int kind, boolean unused) {
        this.kind = kind;
    }
    static String unset(Integer v, String name) {
        return v == null || v == -1 ? " " + name : "";
    }
    /**
     * Builds audio settings for any kind, while the library's class does so only for kind 16.
     */
    public m0.AudioSettings build() {
        String missing = unset(audioSource, "audioSource") + unset(sampleRate, "sampleRate") + unset(channelCount, "channelCount") + unset(audioFormat, "audioFormat");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new m0.AudioSettings(audioSource, sampleRate, channelCount, audioFormat);
    }
}
