/*
 * Checks camera and recording helpers under Robolectric. It covers audio settings derived from a
 * partial AudioSpec and the video profiles that the extra-quality quirk derives for quality 4 on
 * one device model. It also covers the surface sizes and configs chosen for a shadow camera, and
 * closing the device once its released capture sessions finish. Static helpers build the profiles,
 * the profile holder and the camera that the tests share.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.*;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.os.*;
import android.util.*;
import androidx.camera.core.impl.*;
import androidx.camera.core.impl.EncoderProfilesProxy.*;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import camera2.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * A quirk list holding only the extra-supported-quality quirk; tests swap in an empty list to
     * show behaviour without it.
     */
    static final Quirks QUIRK = new Quirks(List.of(new ExtraSupportedQualityQuirk()));
    static EncoderProfilesProxy prof(int w, int h) {
        return ImmutableEncoderProfilesProxy.create(60, 2, List.of(),
                List.of(VideoProfileProxy.create(2, "video/avc", 50000, 15, w, h, 1, 8, 1, 0)));
    }
    /**
     * Sets the device brand before construction and supplies profiles only for quality 1, so any
     * quality-4 answer must be derived by the holder.
     */
    static TaskHolder holder(EncoderProfilesProxy p, Quirks q) {
        ShadowBuild.setBrand("motorola");
        return new TaskHolder(() -> "1", new EncoderProfilesProvider() {
            public EncoderProfilesProxy getAll(int q) { return q == 1 ? p : null; }
            public boolean hasProfile(int q) { return q == 1; }
        }, q);
    }
    static CameraManager addCamera() {
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Camera "0" offers 1920x1080 and 1280x720 in format 35 and 4000x3000 in format 32.
        shadowOf(cc).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(35, new Size(1920, 1080)).addOutputSize(35, new Size(1280, 720)).addOutputSize(32, new Size(4000, 3000)).build());
        var cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("0", cc);
        return cm;
    }
    @Test
    public void audioSettings() {
        var a = new j0.AudioSpec();
        a.sourceFormat = 4;
        a.channelCount = 2;
        a.sampleRateRange = new Range<>(8000, 24000);
        // The expected settings take 24000, the top of the allowed 8000-24000 range, and keep the
        // two channels.
        assertEquals(new m0.AudioSettings(5, 24000, 2, 4), new ChannelHandler(a, 2).get());
        a = new j0.AudioSpec();
        a.source = 1;
        // A spec with only a source set falls back to 44100 with one channel.
        assertEquals(new m0.AudioSettings(1, 44100, 1, 2), new ChannelHandler(a, 2).get());
    }
    @Test
    public void extraQualityQuirk() {
        var f = new android.media.MediaFormat();
        f.setString("mime", "video/avc");
        // level-1 AVC: 176x144, 15 fps, 64 kbps
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("e").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(f).setIsEncoder(true)
                        .setProfileLevels(new CodecProfileLevel[0]).setColorFormats(new int[0]).build()).build());
        ShadowBuild.setModel("moto c");
        // With the quirk and the matching model, quality 4 is derived from the 352x288 quality-1
        // profile.
        var h = holder(prof(352, 288), QUIRK);
        var v = h.getAll(4).getVideoProfiles().get(0);
        // no encoder fits 352x288: default range
        assertEquals(List.of(720, 480, 170454), List.of(v.getWidth(), v.getHeight(), v.getBitrate()));
        // Once derived, quality 1 returns the same object as quality 4.
        assertSame(h.getAll(4), h.getAll(1));
        // A 176x144 source fits the level-1 encoder, so it takes that encoder's 64000 rather than
        // the source's 50000.
        assertEquals(64000, holder(prof(176, 144), QUIRK).getAll(4).getVideoProfiles().get(0).getBitrate());
        var hd = prof(1280, 720);
        // An HD profile is passed through unchanged for quality 1.
        assertSame(hd, holder(hd, QUIRK).getAll(1));
        // Without the quirk, or on another model, no quality-4 profile is offered.
        assertFalse(holder(hd, new Quirks(List.of())).hasProfile(4));
        ShadowBuild.setModel("moto g");
        assertFalse(holder(hd, QUIRK).hasProfile(4));
    }
    @Test
    public void surfaceManager() throws Exception {
        addCamera();
        var m = new TaskHolder(RuntimeEnvironment.getApplication(), null, Set.of("0"));
        var hd = new Size(1280, 720);
        Map conf = Map.of("uc", List.of(new Size(8000, 6000), new Size(3840, 2160), hd));
        // Neither larger candidate is an output of camera 0, so 1280x720 is suggested.
        assertEquals(Map.of("uc", hd), m.getSuggestedStreamSpecs(0, "0", List.of(), conf, false, false).first);
        assertEquals(new SurfaceConfig("YUV", "MAXIMUM"), m.transformSurfaceConfig(0, "0", 35, hd));
        // 720x480 maps to the RECORD size class, while 1280x720 maps to MAXIMUM.
        assertEquals("RECORD", m.transformSurfaceConfig(0, "0", 35, new Size(720, 480)).size());
        // An unknown camera id gives null here, but getSuggestedStreamSpecs throws
        // IllegalArgumentException for it, as it does for an empty configuration map.
        assertNull(m.transformSurfaceConfig(0, "9", 35, hd));
        assertThrows(IllegalArgumentException.class, () -> m.getSuggestedStreamSpecs(0, "9", List.of(), conf, false, false));
        assertThrows(IllegalArgumentException.class, () -> m.getSuggestedStreamSpecs(0, "0", List.of(), Map.of(), false, false));
    }
    @Test
    public void releasedSession() throws Exception {
        var cam = new CameraImpl();
        addCamera().openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { cam.cameraDevice = d; }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) {}
        }, new Handler(Looper.getMainLooper()));
        // Runs the posted onOpened so that cameraDevice is set before any session is released.
        shadowOf(Looper.getMainLooper()).idle();
        var s1 = new CaptureSession();
        var s2 = new CaptureSession();
        cam.releasedSessions.addAll(List.of(s1, s2));
        cam.state = CameraImpl.State.CLOSING;
        // In the closing state, finishing one released session removes it but keeps the device
        // while another remains; finishing the last one clears cameraDevice.
        new TaskHolder(0, cam, s1).onSuccess(null);
        assertEquals(Set.of(s2), cam.releasedSessions);
        assertNotNull(cam.cameraDevice);
        new TaskHolder(0, cam, s2).onSuccess(null);
        assertNull(cam.cameraDevice);
    }
}
