// Stand-in for a multi-kind helper; kind 16 builds audio settings (b source, c rate, d channels, e format).
package com.google.firebase.messaging;

public class x_2 {
    public final int kind;
    public Integer b, c, d, e;
    public x_2(int kind, boolean unused) {
        this.kind = kind;
    }
    static String unset(Integer v, String name) {
        return v == null || v == -1 ? " " + name : "";
    }
    public m0.i_2 o() {
        String missing = unset(b, "audioSource") + unset(c, "sampleRate") + unset(d, "channelCount") + unset(e, "audioFormat");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new m0.i_2(b, c, d, e);
    }
}
