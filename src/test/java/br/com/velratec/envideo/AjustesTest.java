/*
 * Drives the settings screen in Robolectric by tapping, toggling and typing on visible labels,
 * then checks where each value ended up: the camera's requested video config, its live config and
 * the session's saved prefs. It then reopens the screen to check that the values are read back,
 * and a second test follows the update card from download to the installer's confirm screen.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.Instalador;

import unnamed.FrameSync;
import unnamed.VideoConfig;

/** The Ajustes screen: each setting saved and applied, and the update card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AjustesTest {

    @Test
    public void eachSettingSurvivesARestartAndReachesItsUser() throws Exception {
        Activity a = new SessaoTest().signedIn();
        tap(a, "Ajustes");
        tap(a, "Só óptica");
        tap(a, "50 Hz");
        toggle(a, "Grade na tela");
        tap(a, "1080p");
        tap(a, "8 Mbps");
        tap(a, "Comum");
        tap(a, "320k");
        toggle(a, "Estéreo");
        tap(a, "Twitch");
        // Picking the Twitch preset fills its server address before a custom address is typed over
        // it.
        assertTrue(texts(a).contains("rtmp://live.twitch.tv/app"));
        // The address is typed with a trailing space; the live assertion below expects it without
        // one, so the screen must trim it.
        type(a, "Endereço (rtmp://…)", "rtmp://127.0.0.1/live ");
        type(a, "Chave da transmissão", "chave123");
        // 720p appears more than once on the screen; the extra argument picks the one the live
        // height assertion checks.
        tap(a, "720p", 2);
        tap(a, "60 fps");
        tap(a, "9 Mbps");
        toggle(a, "Gravar junto");
        type(a, "Nome do celular (aparece no PC)", "Celular do Pedro");
        toggle(a, "Apagar do celular depois de salvo");
        screenshot(a, "ajustes");
        // The camera takes the video settings on a background thread.
        waitFor(300);

        Aplicativo app = Aplicativo.instance;
        // Calling onCreate again rebuilds the app from what was saved, acting as a restart.
        app.onCreate();
        VideoConfig v = app.getMotor().requestedConfig;
        // Against VideoConfig's defaults: grade and estereo start true, so one toggle each gives
        // false; "8 Mbps" is stored as 8000 kbps for the 1080-line copy.
        assertEquals("ois 50 false 1080 8000 mic 320 false", v.estabilizacao + " " + v.antiFlicker + " " + v.grade + " "
                + v.leveAltura + " " + v.leveKbps + " " + v.audioFonte + " " + v.audioKbps + " " + v.estereo);
        FrameSync live = app.getMotor().liveConfig;
        // Likewise, "9 Mbps" becomes 9000 for the live stream.
        assertEquals("rtmp://127.0.0.1/live chave123 720 60 9000 false",
                live.url + " " + live.streamKey + " " + live.height + " " + live.fps + " " + live.kbps + " " + live.recordTogether);
        assertEquals("Celular do Pedro", app.getSessao().lerAparelhoNome());
        assertTrue(((SharedPreferences) app.getSessao().payload).getBoolean("apagarDepois", false));

        Activity b = open();
        tap(b, "Ajustes");
        screenshot(b, "ajustes-reaberto");
        assertTrue(texts(b).contains("Celular do Pedro"));
        assertTrue(texts(b).contains("Quem grava: Pedro"));
        tap(b, "Trocar quem grava");
        waitForText(b, "Quem vai gravar?");
    }

    @Test
    @Config(shadows = Instalador.class)
    public void updateCardDownloadsTheFileForTheInstaller() throws Exception {
        // A newer version is set through a system property and cleared in finally, so other tests
        // never see it.
        System.setProperty("envideo.versaoNova", "1.1.0");
        try {
            Activity a = new SessaoTest().signedIn();
            tap(a, "Ajustes •");
            waitForText(a, "Versão nova: 1.1.0");
            tap(a, "Atualizar agora");
            waitForText(a, "Instalando…");
            // The session was given the server's file (a zip naming the version).
            ZipInputStream file = new ZipInputStream(new ByteArrayInputStream(Instalador.escrito.toByteArray()));
            file.getNextEntry();
            assertTrue(new String(file.readAllBytes(), StandardCharsets.UTF_8).startsWith("Envideo 1.1.0"));
            // The installer asked the person to confirm: its screen opened.
            Intent started;
            // Other activities may have started first, so started activities are drained until the
            // installer's confirm action appears or none are left.
            do {
                started = shadowOf(a.getApplication()).getNextStartedActivity();
            } while (started != null && !Instalador.CONFIRMAR.equals(started.getAction()));
            assertNotNull(started);
        } finally {
            System.clearProperty("envideo.versaoNova");
        }
    }
}
