/*
 * Exercises streaming helpers: RTSP request headers, Smooth Streaming manifest parsing and stream
 * filtering, event message encoding, and codec adapter creation on handler threads. It also covers
 * how the RTSP client handles DESCRIBE and PAUSE responses, and track output. Shared fields wire
 * one listener, one media period posting to the main looper, and one client writing its requests
 * into a StringWriter. The period's thread factory records each thread it creates.
 */
package app;

import static org.junit.Assert.*;

import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import codec.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import rtsp.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    static final String SS = "<SmoothStreamingMedia D=\"9\"><StreamIndex Type=\"video\"/><StreamIndex Type=\"audio\"/></SmoothStreamingMedia>";
    static final Uri URI = Uri.parse("rtsp://h/s");
    handlers.SessionListener l = new handlers.SessionListener();
    List<Thread> threads = new ArrayList<>();
    MediaPeriod p = new MediaPeriod(new Handler(Looper.getMainLooper()), r -> { Thread t = new Thread(r); threads.add(t); return t; });
    MediaSourceImpl[] told = {null};
    Writer out = new StringWriter();
    RtspClient c = new RtspClient(l, URI, out);

    @Test
    public void requestHeaders() {
        ChannelHandler h = new ChannelHandler("Agent", "s1", 7);
        // Each line splits at its first colon and the value is trimmed, so "session: 12:34" gives
        // 12:34 and "x-custom:  a " gives a. The line without a colon is dropped, and names
        // differing only in case share one entry.
        h.addHeaders(Arrays.asList("session: 12:34", "NoColon", "x-custom:  a ", "transport: t1", "Transport:t2"));
        assertEquals("{User-Agent=[Agent], CSeq=[7], Session=[s1, 12:34], x-custom=[a], Transport=[t1, t2]}",
                ((a2.e_2) h.target).builderMap.toString());
        // A null session adds no Session header.
        assertEquals("{User-Agent=[A], CSeq=[1]}", ((a2.e_2) new ChannelHandler("A", null, 1).target).builderMap.toString());
    }

    static InputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void manifest() throws Exception {
        x3.SmoothStreamingManifest m = (x3.SmoothStreamingManifest) new ChannelHandler(16).parse(URI, new datasource.SourceInputStream(in(SS)));
        assertEquals("{D=9} [{Type=video}, {Type=audio}]", m.attributes + " " + m.streams);
        // Wrapping the parser with the stream index list [1] keeps only the second stream, audio.
        x3.SmoothStreamingManifest f = (x3.SmoothStreamingManifest) new TaskHolder(0, List.of(1), new ChannelHandler(16)).parse(URI, new datasource.SourceInputStream(in(SS)));
        assertEquals("[{Type=audio}]", f.streams.toString());
        // Mismatched tags raise ParserException.
        assertThrows(media.ParserException.class, () -> new ChannelHandler(16).parse(URI, new datasource.SourceInputStream(in("<a><b></a>"))));
    }

    @Test
    public void encodeViaClientRef() {
        TaskHolder h = new TaskHolder(new u3Holder.RtspClientRef());
        // 25 bytes: "urn:a" and "1", each ended by a zero byte (8 bytes), then the longs 2000 and
        // 7 (16 bytes), then the one data byte 9.
        byte[] want = java.nio.ByteBuffer.allocate(25).put("urn:a\0001\0".getBytes()).putLong(2000).putLong(7).put((byte) 9).array();
        emsg.EventMessage e = new emsg.EventMessage("urn:a", "1", 2000, 7, new byte[] {9});
        assertArrayEquals(want, h.encode(e));
        // A second encode of the same message gives identical bytes, so nothing left over from the
        // first call leaks into it.
        assertArrayEquals(want, h.encode(e));
    }

    registry.CodecConfiguration cfg = new registry.CodecConfiguration(new CodecInfo("c2.android.aac.decoder", true),
            MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), null, null, null);

    @Test
    public void createAdapter() throws Exception {
        HandlerThread cb = new HandlerThread("cb"), q = new HandlerThread("q");
        AsyncCodecAdapter a = new TaskHolder(0, (ThreadSupplier) () -> q, (ThreadSupplier) () -> cb).createAdapter(cfg);
        assertNotNull(a.inputBuffers.poll(5, TimeUnit.SECONDS));
        a.release();
        HandlerThread t = new HandlerThread("t");
        // Handing the same thread for both roles makes the second start throw
        // IllegalThreadStateException, and the thread that did start does not stay alive.
        assertThrows(IllegalThreadStateException.class,
                () -> new TaskHolder(0, (ThreadSupplier) () -> t, (ThreadSupplier) () -> t).createAdapter(cfg));
        t.join(5000);
        assertFalse(t.isAlive());
    }

    /**
     * Links listener, period and source, builds an SDP with the given range and one media
     * description per rtpmap string, and feeds it to the client as a DESCRIBE response; returns
     * the source the listener then holds.
     */
    MediaSourceImpl describe(String range, String... maps) {
        l.period = p;
        p.internalListener = p.sourceListener = l;
        l.source = new MediaSourceImpl(s -> told[0] = s);
        Object[] d = new Object[maps.length];
        for (int i = 0; i < d.length; i++) d[i] = new MediaDescription(maps[i]);
        SessionDescription sdp = new SessionDescription(Map.of("range", range), new collect.ArrayBackedList(d, d.length));
        new TaskHolder(c).onDescribeResponse(new TaskHolder(0, sdp, new SessionHeaders()));
        return (MediaSourceImpl) l.source;
    }

    @Test
    public void describeResponse() throws Exception {
        MediaSourceImpl s = describe("npt=0-10.5", "97 foo/8000", "96 h264/90000");
        // The 97 foo track is skipped, so only the h264 track gets a loader.
        assertEquals(1, p.loaderWrappers.size());
        DataLoadable d = p.loaderWrappers.get(0).loadInfo.loadable;
        assertEquals("h264", d.track.description.rtpMap.mediaEncoding);
        Thread t = threads.get(0);
        t.join(5000);
        // The loader runs on the thread the period's factory created.
        assertSame(t, d.loadThread);
        // npt=0-10.5 means 10.5 s, that is 10_500_000 microseconds.
        assertEquals(10_500_000, s.timelineDurationUs);
        assertTrue(s.timelineIsSeekable && !s.timelineIsLive && !s.timelineIsPlaceholder && c.timelineUpdated);
        assertSame(s, told[0]);
    }

    @Test
    public void describeBranches() {
        MediaSourceImpl s = describe("npt=now-", "96 L16/8000");
        // npt=now- marks the stream live and unseekable, with duration Long.MIN_VALUE + 1 instead
        // of a length.
        assertEquals(-9223372036854775807L, s.timelineDurationUs);
        assertTrue(s.timelineIsLive && !s.timelineIsSeekable);
        describe("npt=x-1", "96 L16/8000");
        // An unparsable start sets "SDP format error."; a session with only unknown encodings sets
        // "No playable track.".
        assertEquals("SDP format error.", l.error.getMessage());
        describe("npt=0-1", "96 foo/8000");
        assertEquals("No playable track.", l.error.getMessage());
        // Neither failing DESCRIBE adds a loader beyond the one from the L16 session.
        assertEquals(1, p.loaderWrappers.size());
    }

    @Test
    public void pauseResponse() {
        c.state = 2;
        c.sessionId = "s";
        c.pendingSeekPositionUs = 1_500_000;
        // From state 2 with a pending seek of 1_500_000 microseconds, the client moves to state 1
        // and writes a PLAY with CSeq 1, the session id and Range npt=1.500-.
        new TaskHolder(c).onPauseResponse();
        assertEquals(1, c.state);
        assertEquals("PLAY rtsp://h/s RTSP/1.0\r\nCSeq: 1\r\nSession: s\r\nRange: npt=1.500-\r\n\r\n", out.toString());
    }

    @Test
    public void extractorOutput() {
        Object o = new extractors.SingleTrackOutput();
        TaskHolder h = new TaskHolder(0, p, o);
        assertSame(o, h.track(1, 2));
        h.seekMap(null);
        h.endTracks();
        // endTracks is posted to the main looper, so tracksEnded is set only after idling.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.tracksEnded);
    }
}
