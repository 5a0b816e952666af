/*
 * Exercises CameraController on Robolectric, with the device package's CameraStandIn and
 * FreeStorage behind the platform camera and storage. The tests cover opening, reopening on lens
 * or format changes, recovery after a lens disappears, manual settings reaching the capture
 * request, and the free-space limits. The recording test checks real output files with the ffprobe
 * and ffmpeg programs, which must be on the PATH, and polls the server API until the upload
 * arrives. Every test gets the app's single controller through camera() or the UI and waits with
 * opened(), which polls the state flow instead of relying on callbacks.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import device.CameraStandIn;
import device.FreeStorage;
import unnamed.Camera;
import unnamed.CameraController;
import unnamed.ConfigUpdater;
import unnamed.ManualSettings;
import unnamed.RecordCallback;
import unnamed.RecorderState;
import unnamed.VideoConfig;

/** The camera on the device stand-ins: open, lens and format, record, markers, manual controls, free space. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /** Waits until the camera is open and returns its state. */
    private static RecorderState opened(CameraController m) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about 5 s. The assertion after the loop fails if the
        // camera is still closed.
        for (int i = 0; i < 250 && !state(m).isOpen; i++) {
            waitFor(20);
        }
        assertTrue(state(m).isOpen);
        return state(m);
    }

    private static RecorderState state(CameraController m) {
        return (RecorderState) m.stateFlow.getValue();
    }

    /** The app's camera, opened as the camera tab opens it. */
    private static CameraController camera() throws InterruptedException {
        CameraController m = Aplicativo.instance.getMotor();
        m.openCamera();
        opened(m);
        return m;
    }

    /**
     * stderr is merged into stdout and read to its end, then trimmed; the exit code is not looked
     * at.
     */
    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    /** Streams (codec, type, size) and then the count and container, as ffprobe reads the file. */
    private static String probe(File f) throws Exception {
        // With csv=p=0, ffprobe prints one line per stream (codec, type, and for video width and
        // height), then the format line with the stream count and container name.
        String out = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,codec_type,width,height:format=format_name,nb_streams",
                "-of", "csv=p=0", f.getPath());
        // Decoding to the null muxer at error level prints nothing when the file decodes cleanly,
        // so an empty result means no decode errors.
        assertEquals("", run("ffmpeg", "-v", "error", "-i", f.getPath(), "-f", "null", "-"));
        // The compared part is what follows the last blank line of ffprobe's output.
        return out.substring(out.lastIndexOf("\n\n") + 2);
    }

    @Test
    public void recordingWithTwoMarkersMakesBothFilesCoverAndMetaAndReachesTheServer() throws Exception {
        Activity a = open();
        // nanoTime makes the address unique, so repeated runs don't collide with accounts the
        // server already holds.
        String email = "camera" + System.nanoTime() + "@exemplo.com";
        // A second account is created through the API with its own device, and its token is kept.
        // Its profile is what the phone signs into below, and its token is used to read the
        // server's recordings.
        String outro = api("POST", "/api/conta/criar", null, "{\"nome\":\"Ana\",\"email\":\"" + email + "\",\"senha\":\"segredo1\","
                + "\"aparelho\":{\"tipo\":\"celular\",\"id\":\"bia" + System.nanoTime() + "\",\"nome\":\"Celular da Bia\"}}").getString("token");
        api("POST", "/api/perfis", outro, "{\"nome\":\"Pedro\"}");
        SessaoTest.signIn(a, email, "segredo1");
        waitForText(a, "Pedro");
        tap(a, "Pedro");
        tap(a, "Permitir");
        answerPermissions(a, true);
        Aplicativo app = Aplicativo.instance;
        CameraController m = app.getMotor();
        // With nothing chosen, the back lens opens at 3840×2160, 30 fps.
        assertEquals(new Camera(3840, 2160, 30, false), opened(m).mode);

        RecordCallback g = app.iniciarGravacao();
        waitFor(2000);
        // After 2 s of recording, the measured rate must be within 10 of 30 fps.
        assertEquals(30, state(m).realFps, 10);
        m.addMarker("Gol");
        waitFor(500);
        m.addMarker("Pênalti");
        waitFor(500);
        assertEquals(2, state(m).markers);
        m.finishRecording(false);

        // Main file: HEVC 3840×2160 plus AAC in MPEG-TS. Preview: H.264 at 720 wide by 1280 high,
        // also with AAC.
        assertEquals("hevc,video,3840,2160\naac,audio\n2,mpegts", probe(g.mainFile));
        assertEquals("h264,video,720,1280\naac,audio\n2,mpegts", probe(g.previewFile));
        byte[] cover = Files.readAllBytes(g.cover.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the cover is a JPEG.
        assertTrue(cover[0] == (byte) 0xFF && cover[1] == (byte) 0xD8);
        JSONObject meta = new JSONObject(new String(Files.readAllBytes(new File(g.folder, "meta.json").toPath()), StandardCharsets.UTF_8));
        assertEquals(g.mainFile.length(), meta.getLong("totalOrig"));
        assertEquals(g.previewFile.length(), meta.getLong("totalLeve"));
        // The waits add up to 2000 + 500 + 500 = 3000 ms, so the recorded duration is at least
        // that.
        assertTrue(meta.getLong("duracaoMs") >= 3000);
        assertEquals(meta.getLong("inicio") + meta.getLong("duracaoMs"), meta.getLong("fim"));
        assertEquals("Gol", meta.getJSONArray("marcadores").getJSONObject(0).getString("texto"));
        assertEquals("Pênalti", meta.getJSONArray("marcadores").getJSONObject(1).getString("texto"));

        JSONObject onServer = null;
        // Polls up to 300 times at 50 ms, about 15 s, until the server's first listed recording
        // has totalOrig and both markers. The account is new, so that first entry is this
        // recording.
        for (int i = 0; i < 300 && (onServer == null || !onServer.has("totalOrig") || onServer.getJSONArray("marcadores").length() < 2); i++) {
            waitFor(50);
            JSONArray all = api("GET", "/api/gravacoes", outro, null).getJSONArray("gravacoes");
            onServer = all.length() > 0 ? all.getJSONObject(0) : null;
        }
        assertEquals(g.id, onServer.getString("id"));
        assertEquals(meta.getLong("totalOrig"), onServer.getLong("totalOrig"));
        assertEquals("Pênalti", onServer.getJSONArray("marcadores").getJSONObject(1).getString("texto"));
        assertTrue(onServer.getBoolean("capa"));
    }

    @Test
    public void lensAndFormatChangesReopenTheCamera() throws Exception {
        CameraController m = camera();
        // Copies the requested config with lens "1" as the only change, which asks for the front
        // lens.
        m.updateConfig(VideoConfig.copy(m.requestedConfig, "1", 0, 0, 0, false, null, null, null, null, null, 0, false, 0, 0, false, 65534));
        RecorderState s = opened(m);
        // The front lens has no 3840x2160: its 16:9 format at the same rate.
        assertTrue(s.lens.front);
        assertEquals(new Camera(1920, 1080, 30, false), s.mode);
        // Back lens "0" at 1280×720, 60 fps, H.264; the bitrate that follows is checked as an
        // exact value.
        m.updateConfig(VideoConfig.copy(m.requestedConfig, "0", 1280, 720, 60, false, "avc", null, null, null, null, 0, false, 0, 0, false, 65472));
        s = opened(m);
        assertEquals("0", s.lens.id);
        assertEquals(new Camera(1280, 720, 60, false), s.mode);
        assertEquals(19353600, s.bitrate);
        // The open state is published before the session's repeating request is set.
        for (int i = 0; i < 250 && !new Range<>(60, 60).equals(CameraStandIn.lastRequest.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)); i++) {
            waitFor(20);
        }
        assertEquals(new Range<>(60, 60), CameraStandIn.lastRequest.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
    }

    @Test
    public void aLensUnpluggedWhileOpeningOpensOnceItIsBack() throws Exception {
        CameraController m = camera();
        m.closeCamera(true);
        CameraManager manager = Aplicativo.instance.getSystemService(CameraManager.class);
        CameraCharacteristics back = manager.getCameraCharacteristics("0");
        CameraStandIn lenses = Shadow.extract(manager);
        // Removes the back lens from the camera manager, and records which threads exist so the
        // ones started by the failed open can be told apart.
        lenses.removeCamera("0");
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        try {
            // Opening a missing lens must throw IllegalArgumentException; if it returns, fail()
            // ends the test.
            m.openCamera();
            fail();
        } catch (IllegalArgumentException unplugged) {
        }
        // The renderer made for the failed open ends.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("gl") && !before.contains(t)) {
                t.join(2000);
                assertFalse(t.isAlive());
            }
        }
        // Restores the lens with its original characteristics, and a plain openCamera must then
        // succeed on "0".
        lenses.addCamera("0", back);
        m.openCamera();
        assertEquals("0", opened(m).lens.id);
    }

    @Test
    public void manualIsoAndFocusChangeTheCaptureRequest() throws Exception {
        CameraController m = camera();
        // Applies each new ManualSettings to the controller and asks for a new request, as the
        // manual controls do.
        Function1 apply = s -> {
            m.manualSettings = (ManualSettings) s;
            m.requestUpdate();
            return Unit.INSTANCE;
        };
        // The value given for ISO is log(800), and the request must carry sensitivity 800, so this
        // control takes its value on a log scale. The second updater sets focus distance 2.5.
        new ConfigUpdater(apply, m.manualSettings, (byte) 2).invoke((float) Math.log(800));
        new ConfigUpdater(apply, m.manualSettings, (byte) 5).invoke(2.5f);
        // Waits up to about 2 s for a request that carries a focus distance, meaning both changes
        // have reached the session.
        for (int i = 0; i < 100 && CameraStandIn.lastRequest.get(CaptureRequest.LENS_FOCUS_DISTANCE) == null; i++) {
            waitFor(20);
        }
        CaptureRequest r = CameraStandIn.lastRequest;
        // 0 is CONTROL_AE_MODE_OFF, and below CONTROL_AF_MODE_OFF: exposure and focus are manual.
        assertEquals(0, (int) r.get(CaptureRequest.CONTROL_AE_MODE));
        assertEquals(800, (int) r.get(CaptureRequest.SENSOR_SENSITIVITY));
        // Exposure may not exceed one frame at 30 fps: 1 000 000 000 / 30 ≈ 33 333 333 ns.
        assertTrue(r.get(CaptureRequest.SENSOR_EXPOSURE_TIME) <= 1000000000L / 30);
        assertEquals(0, (int) r.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(2.5f, r.get(CaptureRequest.LENS_FOCUS_DISTANCE), 0f);
    }

    @Test
    public void underOneGigabyteNothingStartsAndRunningLowStopsTheRecording() throws Exception {
        CameraController m = camera();
        Aplicativo app = Aplicativo.instance;
        // 900 MB is under the 1 GB needed to start, so iniciarGravacao returns null and sets the
        // error instead.
        FreeStorage.set(app, 900000000L);
        assertNull(app.iniciarGravacao());
        assertEquals("Menos de 1 GB livre no celular", state(m).error);
        FreeStorage.set(app, 2000000000L);
        RecordCallback g = app.iniciarGravacao();
        assertNotNull(g);
        waitFor(1200);
        // After 1.2 s of recording, free space drops to 250 MB, which must stop the recording by
        // itself.
        FreeStorage.set(app, 250000000L);
        // Stopped and closed: the recording's id leaves the state last.
        for (int i = 0; i < 150 && state(m).recordingId != null; i++) {
            waitFor(20);
        }
        assertFalse(state(m).recording);
        assertEquals("Espaço do celular acabando: gravação encerrada", state(m).error);
        assertTrue(g.meta().getBoolean("encerrada"));
    }
}
