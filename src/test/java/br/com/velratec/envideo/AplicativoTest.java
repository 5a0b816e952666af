/*
 * Checks that Aplicativo.onCreate rebuilds its state from the "envideo" shared preferences and
 * from recordings left on disk. The restart helper writes string pairs into those preferences and
 * then calls onCreate again on the Robolectric application, so each test sees a fresh startup over
 * the files and values it prepared. The first test covers several things: config keys read with
 * defaults for the missing ones, cached PCs restored offline, an unfinished recording closed and
 * queued for sync, the notification channel, and the thermal listener. The second test checks that
 * malformed config falls back to defaults and that a stored token starts a session that stays up
 * with no server.
 */
package br.com.velratec.envideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.PowerManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceHealth;
import unnamed.DeviceInfo;
import unnamed.RecordCallback;

@RunWith(RobolectricTestRunner.class)
public class AplicativoTest {

    /**
     * The arguments are read in pairs: key, then value. An odd count makes prefs[i + 1] throw
     * ArrayIndexOutOfBoundsException before anything is committed.
     */
    private static Aplicativo restart(String... prefs) {
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        SharedPreferences.Editor e = app.getSharedPreferences("envideo", 0).edit();
        for (int i = 0; i < prefs.length; i += 2) {
            e.putString(prefs[i], prefs[i + 1]);
        }
        // commit writes synchronously, so every value is in place before onCreate reads it on the
        // next line.
        e.commit();
        app.onCreate();
        return app;
    }

    @Test
    public void onCreateReadsSettingsCacheAndStoredRecordings() throws Exception {
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        // The external files directory is used when the platform gives one, otherwise the internal
        // one. The recording folder gravacoes/g1 is laid out under it, and the test expects
        // getRepo().find("g1") to see it after restart.
        File dados = app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir();
        File pasta = new File(dados, "gravacoes/g1");
        pasta.mkdirs();
        // The meta has an id and inicio but no fim or encerrada, so it looks like a recording that
        // was cut off before it ended.
        Files.write(new File(pasta, "meta.json").toPath(), "{\"id\":\"g1\",\"inicio\":1000}".getBytes(StandardCharsets.UTF_8));
        File orig = new File(pasta, "orig.ts");
        // 188 zero bytes with modification time 5000. The assertions below expect these to become
        // totalOrig = 188 and fim = 5000 once the recording is closed.
        Files.write(orig.toPath(), new byte[188]);
        orig.setLastModified(5000);

        // config gives only largura and codec. live is deliberately malformed JSON. pcsCache holds
        // one PC stored as online, with estado.porta 47950.
        app = restart("config", "{\"largura\":1920,\"codec\":\"avc\"}", "live", "{nao é json",
                "pcsCache", "[{\"id\":\"pc1\",\"tipo\":\"pc\",\"nome\":\"Estúdio\",\"online\":true,\"estado\":{\"porta\":47950}}]");

        // config: given keys read, missing ones at their defaults; malformed live: the default.
        assertEquals(1920, app.getMotor().requestedConfig.largura);
        // altura and qualidade were not in the stored config, so these are their defaults.
        assertEquals(2160, app.getMotor().requestedConfig.altura);
        assertEquals("avc", app.getMotor().requestedConfig.codec);
        assertEquals("alta", app.getMotor().requestedConfig.qualidade);
        assertNotNull(app.getMotor().liveConfig);
        // Cached PCs come back offline.
        List<DeviceInfo> pcs = (List<DeviceInfo>) app.pcs.getValue();
        assertEquals(1, pcs.size());
        assertFalse(pcs.get(0).online);
        assertEquals(47950, app.pcsInfo().get("pc1").port);
        assertTrue(app.getRepo().root.isDirectory());
        // The recording cut off before it ended is closed at its last activity time.
        RecordCallback g = app.getRepo().find("g1");
        JSONObject meta = g.meta();
        assertTrue(meta.optBoolean("encerrada"));
        assertTrue(meta.optBoolean("interrompida"));
        assertEquals(5000, meta.optLong("fim"));
        assertEquals(188, meta.optLong("totalOrig"));
        // The closed state is read back from meta.json on disk, not only from memory, so the
        // closing was persisted.
        assertTrue(new JSONObject(new String(Files.readAllBytes(new File(pasta, "meta.json").toPath()), StandardCharsets.UTF_8)).optBoolean("encerrada"));
        // Every stored recording is queued for sync.
        assertTrue(app.getEnvio().syncThreads.containsKey("g1"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("envideo"));
        // The thermal listener feeds bateria.
        shadowOf(app.getSystemService(PowerManager.class)).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(PowerManager.THERMAL_STATUS_SEVERE, ((DeviceHealth) app.bateria.getValue()).thermalState);
    }

    @Test
    public void malformedConfigFallsBackAndATokenStartsTheSession() throws Exception {
        // Points the API at a local port where nothing answers, so every network call the session
        // makes fails.
        System.setProperty("envideo.api", "http://127.0.0.1:9");
        // "[1,2" cannot be parsed, so the whole config takes its defaults (3840, hevc). The token
        // "t" alone is enough to set started.
        Aplicativo app = restart("config", "[1,2", "token", "t");
        assertEquals(3840, app.getMotor().requestedConfig.largura);
        assertEquals("hevc", app.getMotor().requestedConfig.codec);
        assertTrue(app.started);
        // With no server answering, the threads keep going and the app stays up and offline.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(app.started);
        assertFalse(app.temInternet());
    }
}
