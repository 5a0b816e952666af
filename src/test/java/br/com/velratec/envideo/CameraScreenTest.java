/*
 * Drives the camera tab through its on-screen controls in a signed-in session and checks each
 * effect on the shared CameraController from Aplicativo.instance. The steps run in order over one
 * screen, each starting from the state the previous one left: the format sheet (resolution, then
 * codec), closing it with back, switching the lens, recording with markers, manual ISO, and
 * recording on all phones. The tap, waitForText, texts, slide and screenshot helpers come from
 * host.Inicio.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CameraController;
import unnamed.RecorderState;

/** The camera tab as a person uses it, on the device stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest {

    /**
     * stateFlow holds the controller's latest RecorderState; every call reads a fresh snapshot.
     */
    private static RecorderState state(CameraController m) {
        return (RecorderState) m.stateFlow.getValue();
    }

    /** The sheet's line "N Mbps · cerca de ...". */
    private static String bitrateLine(Activity a) {
        // Returns the first on-screen text holding the separator. If none does, it fails with the
        // full list of texts so the screen can be inspected.
        for (String t : texts(a)) {
            if (t.contains(" Mbps · cerca de ")) {
                return t;
            }
        }
        throw new AssertionError("no bitrate line in " + texts(a));
    }

    @Test
    public void theCameraTabDrivesTheCamera() throws Exception {
        // SessaoTest builds a signed-in activity; the camera tab is expected to show the back lens
        // first.
        Activity a = new SessaoTest().signedIn();
        CameraController m = Aplicativo.instance.getMotor();
        waitForText(a, "Câmera traseira");

        // The sheet: a format closes it; the codec changes the bitrate line.
        tap(a, "3840×2160 · 30 fps · HEVC");
        tap(a, "1280 × 720");
        waitForText(a, "1280×720 · 30 fps · HEVC");
        tap(a, "1280×720 · 30 fps · HEVC");
        tap(a, "1920 × 1080");
        waitForText(a, "1920×1080 · 30 fps · HEVC");
        assertEquals(1920, m.requestedConfig.largura);
        tap(a, "1920×1080 · 30 fps · HEVC");
        String hevc = bitrateLine(a);
        tap(a, "H.264");
        waitForText(a, "1920×1080 · 30 fps · H.264");
        assertEquals("avc", m.requestedConfig.codec);
        // Only inequality is checked: at the same size, HEVC and H.264 give different bitrate
        // estimates.
        assertNotEquals(hevc, bitrateLine(a));
        screenshot(a, "camera-folha");
        // A full back press (down, then up) goes to the host view. After idling, the "Qualidade"
        // entry is gone, which shows the sheet closed.
        host(a).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host(a).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(texts(a).contains("Qualidade"));

        tap(a, "Lente");
        waitForText(a, "Câmera frontal");
        assertTrue(state(m).lens.front);

        tap(a, "Gravar");
        // No PC is marked as a destination, so starting to record shows this notice.
        waitForText(a, "Nenhum PC marcado: gravando só no celular. Marque um PC na aba Computadores.");
        tap(a, "Marcar");
        tap(a, "Marcar");
        assertEquals(2, state(m).markers);
        screenshot(a, "camera-gravando");
        tap(a, "Parar");
        waitForText(a, "Gravar");
        assertFalse(state(m).recording);

        tap(a, "Manual");
        // Automatic exposure is switched off first. Sliding ISO to 1f, the far end, must then set
        // iso to the current lens's isoMax.
        tap(a, "Exposição automática");
        slide(a, "ISO", 1f);
        assertFalse(m.manualSettings.autoExposure);
        assertEquals(state(m).lens.isoMax, m.manualSettings.iso);

        tap(a, "Gravar em todos");
        // The notice confirms the request went out to all phones.
        waitForText(a, "Pedido enviado para todos os celulares");
    }
}
