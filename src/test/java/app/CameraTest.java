package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.EncoderProfilesProxy.ImmutableEncoderProfilesProxy;
import androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import camera2.CameraImpl;
import camera2.CaptureSession;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    static final Quirks QUIRK = new Quirks(List.of(new ExtraSupportedQualityQuirk()));
    final Context ctx = RuntimeEnvironment.getApplication();

    static EncoderProfilesProxy prof(int w, int h) {
        return ImmutableEncoderProfilesProxy.create(60, 2, List.of(),
                List.of(VideoProfileProxy.create(2, "video/avc", 1000000, 30, w, h, 1, 8, 1, 0)));
    }

    static TaskHolder holder(EncoderProfilesProxy p, Quirks q) {
        return new TaskHolder(() -> "1", new EncoderProfilesProvider() {
            public EncoderProfilesProxy getAll(int quality) { return quality == 1 ? p : null; }
            public boolean hasProfile(int quality) { return quality == 1; }
        }, q);
    }

    static VideoProfileProxy video(TaskHolder h, int quality) {
        return h.getAll(quality).getVideoProfiles().get(0);
    }

    CameraManager addCamera() {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1920, 1080))
                .addOutputSize(ImageFormat.JPEG, new Size(4000, 3000)).build());
        CameraManager cm = ctx.getSystemService(CameraManager.class);
        shadowOf(cm).addCamera("0", cc);
        return cm;
    }

    @Test
    public void audioSettingsResolved() {
        j0.a_2 spec = new j0.a_2();
        spec.e = 2;
        spec.d = new Range<>(8000, 20000);
        // The common rate in range nearest the upper bound.
        assertEquals(new m0.i_2(5, 16000, 2, 2), new ChannelHandler(spec, 2).get());
        spec.c = 3; // AudioRecord takes no 8-bit buffers here, so the preferred rate stays
        assertEquals(new m0.i_2(5, 20000, 2, 3), new ChannelHandler(spec, 2).get());
        spec = new j0.a_2();
        spec.b = 1;
        assertEquals(new m0.i_2(1, 44100, 1, 2), new ChannelHandler(spec, 2).get());
    }

    @Test
    public void extraQualityQuirk() {
        ShadowBuild.setBrand("motorola");
        ShadowBuild.setModel("moto c");
        TaskHolder h = holder(prof(352, 288), QUIRK);
        VideoProfileProxy v = video(h, 4);
        // No encoder: the default range keeps the scaled 1000000 * 345600 / 101376.
        assertEquals(List.of(720, 480, 3409090), List.of(v.getWidth(), v.getHeight(), v.getBitrate()));
        assertTrue(h.hasProfile(4));
        assertSame(h.getAll(4), h.getAll(1));
        EncoderProfilesProxy hd = prof(1280, 720);
        h = holder(hd, QUIRK);
        assertEquals(480, video(h, 4).getHeight());
        assertSame(hd, h.getAll(1));
        assertFalse(holder(hd, new Quirks(List.of())).hasProfile(4));
        ShadowBuild.setModel("moto g");
        assertFalse(holder(hd, QUIRK).hasProfile(4));
    }

    @Test
    public void bitrateClampedToEncoderRange() {
        MediaFormat f = new MediaFormat();
        f.setString(MediaFormat.KEY_MIME, "video/avc");
        f.setString("bitrate-range", "1-2000000");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("enc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(f)
                        .setIsEncoder(true).setProfileLevels(new CodecProfileLevel[0]).setColorFormats(new int[] {21})
                        .build()).build());
        ShadowBuild.setBrand("motorola");
        ShadowBuild.setModel("moto c");
        assertEquals(2000000, video(holder(prof(352, 288), QUIRK), 4).getBitrate());
    }

    @Test
    public void surfaceManager() throws Exception {
        addCamera();
        TaskHolder m = new TaskHolder(ctx, null, Set.of("0"));
        Size hd = new Size(1280, 720);
        Map conf = Map.of("uc", List.of(new Size(8000, 6000), hd));
        assertEquals(Map.of("uc", hd), m.getSuggestedStreamSpecs(0, "0", List.of(), conf, false, false).first);
        int yuv = ImageFormat.YUV_420_888;
        assertEquals(new SurfaceConfig("YUV", "MAXIMUM"), m.transformSurfaceConfig(0, "0", yuv, hd));
        assertEquals(new SurfaceConfig("JPEG", "VGA"), m.transformSurfaceConfig(0, "0", ImageFormat.JPEG, new Size(640, 480)));
        assertEquals("RECORD", m.transformSurfaceConfig(0, "0", yuv, new Size(720, 480)).size());
        assertEquals("NOT_SUPPORT", m.transformSurfaceConfig(0, "0", yuv, new Size(4000, 3000)).size());
        assertNull(m.transformSurfaceConfig(0, "9", yuv, hd));
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> m.getSuggestedStreamSpecs(0, "9", List.of(), conf, false, false)).getMessage().endsWith(": 9"));
        assertThrows(IllegalArgumentException.class, () -> m.getSuggestedStreamSpecs(0, "0", List.of(), Map.of(), false, false));
    }

    @Test
    public void releasedSessionClosesDevice() throws Exception {
        CameraDevice[] dev = new CameraDevice[1];
        addCamera().openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { dev[0] = d; }
            public void onDisconnected(CameraDevice d) {}
            public void onError(CameraDevice d, int e) {}
        }, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        CameraImpl cam = new CameraImpl();
        CaptureSession s1 = new CaptureSession(), s2 = new CaptureSession();
        cam.cameraDevice = dev[0];
        cam.releasedSessions.addAll(List.of(s1, s2));
        cam.state = CameraImpl.State.CLOSING;
        new TaskHolder(0, cam, s1).onSuccess(null);
        assertEquals(Set.of(s2), cam.releasedSessions);
        assertNotNull(cam.cameraDevice);
        cam.state = CameraImpl.State.REOPENING;
        new TaskHolder(0, cam, s2).onSuccess(null);
        assertNotNull(cam.cameraDevice);
        cam.errorCode = 1;
        new TaskHolder(0, cam, s2).onSuccess(null);
        assertNull(cam.cameraDevice);
    }

    @Test
    public void encodeSettingsHeld() {
        imaging.EncodeSettings e = new imaging.EncodeSettings();
        imaging.ColorSettings c = new imaging.ColorSettings();
        TaskHolder h = new TaskHolder(e, c);
        assertEquals(List.of(10, e, c), List.of(h.kind, h.primary, h.secondary));
    }
}
