// Stand-in for the media library's codec configuration.
package registry;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfiguration {
    public final codec.CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final codec.LoudnessController loudnessController;

    public CodecConfiguration(codec.CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto,
            codec.LoudnessController loudnessController) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessController = loudnessController;
    }
}
