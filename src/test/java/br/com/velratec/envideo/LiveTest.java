/*
 * Drives live mode through the same calls the camera screen uses, against an RTMP server started
 * inside the test. camera() opens the camera, saves the Live settings and only then attaches a
 * listener that logs each distinct live status into statuses, so it must run before toggle(),
 * which reads the field m. toggle() starts or stops the stream, waitForLive() polls state().live
 * and assertStatuses() matches the whole status log against a regex. probe() runs the external
 * ffprobe on what the server stored, so ffprobe must be on the PATH.
 */
package br.com.velratec.envideo;

import static host.Inicio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.RtmpServer;
import unnamed.CameraController;
import unnamed.ChannelSession;
import unnamed.FrameSync;
import unnamed.MutableState;
import unnamed.RecordCallback;
import unnamed.RecorderState;
import unnamed.SettingsScreen;

/** Live: the record button in live mode streams to a local nginx-rtmp, reconnects, stops; errors retry. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * One entry per change of status text, in order; the listener appends while the test reads it
     * with toString.
     */
    private final List<String> statuses = new CopyOnWriteArrayList<>();
    private CameraController m;

    /** The app's camera, open, with the Live card saved as given; every live status it shows goes to statuses. */
    private void camera(String address, boolean recordTogether) throws Exception {
        Aplicativo app = Aplicativo.instance;
        m = app.getMotor();
        m.openCamera();
        // Polls for up to 250 × 20 ms = 5 s; a camera that never opens is not reported here, and
        // the settings are saved anyway.
        for (int i = 0; i < 250 && !state().isOpen; i++) {
            waitFor(20);
        }
        // The key "chave" is the same name later passed to server.recording, so the two must stay
        // in step.
        SettingsScreen.saveLiveConfig(m, app, new MutableState(m.liveConfig), new FrameSync(address, "chave", 720, 30, 2000, recordTogether));
        // Added after the save, so statuses shown before this point are never logged; that is why
        // assertStatuses accepts an optional leading null.
        m.stateFlow.addListener(() -> {
            // The status text is the live value, plus a space and the error when there is one,
            // e.g. "reconectando Connection refused".
            String s = state().live + (state().liveError != null ? " " + state().liveError : "");
            // A notification that leaves the text unchanged adds nothing, so the log holds
            // transitions only.
            if (statuses.isEmpty() || !statuses.get(statuses.size() - 1).equals(s)) {
                statuses.add(s);
            }
        });
    }

    private RecorderState state() {
        return (RecorderState) m.stateFlow.getValue();
    }

    /** The record button as the camera screen has it, in live mode. */
    private void toggle() {
        // A fresh ChannelSession is built on each call from the current state; the tests call it
        // once to go live and once more to stop.
        new ChannelSession(m, Aplicativo.instance, new MutableState(state()), new MutableState(true), null, (byte) 3).invoke(null, null);
    }

    private void waitForLive(String status) throws InterruptedException {
        // Appending "" turns null into "null", so waiting for null works too; the limit is 500 ×
        // 20 ms = 10 s.
        for (int i = 0; i < 500 && !(status + "").equals(state().live + ""); i++) {
            waitFor(20);
        }
        // On a timeout, the failure message is the status log so far.
        assertEquals(statuses.toString(), status, state().live);
    }

    /** The live statuses shown since the live button, after the first "conectando", match the pattern. */
    private void assertStatuses(String pattern) {
        // The pattern is a regex; e.g. the log "[null, conectando, ao-vivo]" matches the pattern
        // "ao-vivo".
        assertTrue(statuses.toString(), statuses.toString().matches("\\[(null, )?conectando, " + pattern + "]"));
    }

    /** A new local server, and the camera live to it (with or without recording together). */
    private RtmpServer goLive(boolean recordTogether) throws Exception {
        RtmpServer server = RtmpServer.start(0);
        camera(server.address(), recordTogether);
        toggle();
        waitForLive("ao-vivo");
        return server;
    }

    private static String probe(File f) throws Exception {
        // Each stream prints one line of codec,type,width,height; audio has no size, hence
        // "aac,audio". Errors are merged into the same text, so they show up in the failed
        // comparison.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,codec_type,width,height",
                "-of", "csv=p=0", f.getPath()).redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    @Test
    public void liveStreamsH264AndAacReconnectsWhenTheServerRestartsAndStops() throws Exception {
        RtmpServer server = goLive(false);
        // Past the connection's 15 s read timeout: a server that stays silent (it acks only every 5 MB) keeps the stream.
        waitFor(16000);
        assertStatuses("ao-vivo");
        assertEquals("h264,video,720,1280\naac,audio", probe(server.recording("chave")));
        // The rate of the last second, not all that was sent so far.
        int kbps = state().liveKbps;
        // With, say, 500 kbps held for 16 s, bytesSent × 8 / 1000 is about 8000, far over 2 × 500,
        // whereas a running total would fail this check.
        assertTrue(kbps + " kbps", kbps > 0 && kbps * 2 < m.livePublisher.bytesSent * 8 / 1000);

        server.stop();
        // Stopping the server must move the status to reconectando within 10 s, and the restart
        // must bring it back to ao-vivo.
        waitForLive("reconectando");
        server.restart();
        waitForLive("ao-vivo");
        // Two seconds of stream after the reconnect, so the second recording has frames to probe.
        waitFor(2000);
        toggle();
        waitForLive(null);
        server.stop();
        // One or more failed cycles are allowed before the server answers again; each shows its
        // error after "reconectando".
        assertStatuses("ao-vivo, (reconectando [^,]+, conectando, )+ao-vivo, null");
        // The stream after the reconnect, headers and all.
        assertEquals("h264,video,720,1280\naac,audio", probe(server.recording("chave")));
        assertNull(m.livePublisher);
    }

    @Test
    public void recordTogetherMakesARecordingToo() throws Exception {
        RtmpServer server = goLive(true);
        // Kept so its meta can still be read after the recording is stopped.
        RecordCallback g = m.recordCallback;
        assertTrue(state().recording);
        waitFor(2000);
        toggle();
        waitForLive(null);
        server.stop();
        assertEquals("h264,video,720,1280\naac,audio", probe(server.recording("chave")));
        assertFalse(state().recording);
        // The recording's meta must be marked "encerrada" once live and recording end together.
        assertTrue(g.meta().getBoolean("encerrada"));
    }

    @Test
    public void nothingListeningShowsTheErrorAndRetriesUntilStopped() throws Exception {
        // Nothing listens at this address, so every attempt fails with "Connection refused".
        camera("rtmp://127.0.0.1:9/live", false);
        toggle();
        // 2.5 s leaves time for at least one failed attempt and a retry.
        waitFor(2500);
        toggle();
        waitForLive(null);
        // Any number of retries may come between the first failure and the final null.
        assertStatuses("reconectando Connection refused, conectando, .*null");
        String seen = statuses.toString();
        // After the stop the log must stay the same for another 2.5 s, which shows the retries
        // ended.
        waitFor(2500);
        assertEquals(seen, statuses.toString());
    }
}
