/*
 * Tests how recordings reach a PC: straight to the PcReceiver over the local network ("direto"),
 * or through the server relay ("ponte") when no PC answers. Also covered are resuming from the
 * receiver's offsets, refusal of a wrong secret, deleting the phone's files after confirmation,
 * and the Computadores tab. Each test first calls accountAndPc, which creates an account on the
 * servers from useServers and starts a receiver writing into a temporary folder. phone() then
 * restarts the app with preferences naming that PC as the only destination. Recordings are built
 * as folders of random bytes, queued with scheduleSends and closed by posting a
 * RecordingFinishedEvent. Delivery is read from the "entregues" mark in meta and progress from
 * uploadsState.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import replacement.PcReceiver;
import unnamed.ProgressInfo;
import unnamed.RecordCallback;
import unnamed.RecorderState;
import unnamed.RecordingFinishedEvent;

/** Uploads to the PC receiver and through the relay, and the Computadores tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnvioTest {
    /**
     * nanoTime makes the address unique, so every test instance creates a fresh account.
     */
    private final String email = "ana" + System.nanoTime() + "@exemplo.com";
    /**
     * Fixed seed, so the random file contents are the same on every run.
     */
    private final Random random = new Random(8);
    /** This phone's sign-in answer: token, conta{id, segredo}, aparelho{id}. */
    private JSONObject conta;
    private PcReceiver pc;
    private File pasta;

    @After
    public void stopPc() {
        // Tests replace pc when they restart the receiver, so this stops whichever receiver is
        // current.
        pc.stop();
    }

    /** An account with this phone, and the PC receiver signed in to it, storing into pasta. */
    private void accountAndPc() throws Exception {
        String url = useServers();
        conta = api("POST", "/api/conta/criar", null, "{\"nome\":\"Ana\",\"email\":\"" + email + "\",\"senha\":\"segredo1\","
                + "\"aparelho\":{\"tipo\":\"celular\",\"id\":\"cel" + System.nanoTime() + "\"}}");
        pasta = Files.createTempDirectory("pc").toFile();
        // Port 0 lets the receiver take any free port; pc.port() reports the one it got.
        pc = PcReceiver.start(url, email, "segredo1", pasta, 0);
    }

    /** The app started again with this phone's account (its token only when online), the PC known from the cache and marked. */
    private Aplicativo phone(boolean online, String segredo, boolean apagarDepois) throws Exception {
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        SharedPreferences.Editor e = app.getSharedPreferences("envideo", 0).edit()
                .putString("contaId", conta.getJSONObject("conta").getString("id")).putString("segredo", segredo)
                .putString("aparelhoId", conta.getJSONObject("aparelho").getString("id"))
                .putStringSet("destinos", Set.of(pc.pcId())).putBoolean("apagarDepois", apagarDepois)
                .putString("pcsCache", "[{\"id\":\"" + pc.pcId() + "\",\"tipo\":\"pc\",\"nome\":\"Computador\","
                        + "\"estado\":{\"ips\":[\"127.0.0.1\"],\"porta\":" + pc.port() + "}}]");
        // Without the token the app does not reach the server, which leaves the direct route to
        // the PC as the only one.
        if (online) {
            e.putString("token", conta.getString("token"));
        }
        e.commit();
        app.onCreate();
        return app;
    }

    private String secret() throws Exception {
        return conta.getJSONObject("conta").getString("segredo");
    }

    /** A recording being made, as the app keeps it (gravacoes/<id>/ with meta.json and both files), queued for sending. */
    private RecordCallback recording(Aplicativo app, int leve, int orig) throws Exception {
        String id = UUID.randomUUID().toString();
        File dir = new File(app.getRepo().root, id);
        dir.mkdirs();
        // The meta has no fim, so the recording counts as still in progress; its destinos names
        // the PC.
        Files.writeString(new File(dir, "meta.json").toPath(), new JSONObject().put("id", id).put("titulo", "Pedro · teste")
                .put("inicio", System.currentTimeMillis()).put("destinos", new JSONArray().put(pc.pcId())).toString());
        // find supplies the two file paths. append, which opens in append mode, creates the files
        // if they are missing, so a size of 0 leaves an empty file.
        RecordCallback rec = app.getRepo().find(id);
        append(rec.previewFile, leve);
        append(rec.mainFile, orig);
        // Queues the recording for sending as it would be while recording, before any finish
        // event.
        app.getEnvio().scheduleSends(rec);
        return rec;
    }

    private void append(File f, int n) throws Exception {
        byte[] b = new byte[n];
        random.nextBytes(b);
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            out.write(b);
        }
    }

    private static RecorderState state(Aplicativo app) {
        return (RecorderState) app.getMotor().stateFlow.getValue();
    }

    /** The recording stops as the camera ends it: encerrada with its totals. */
    private static void finish(Aplicativo app, RecordCallback rec) {
        // Posts the event the camera sends when it ends a recording, with the current time and
        // state, so the recording is closed with its totals.
        rec.post(new RecordingFinishedEvent(System.currentTimeMillis(), state(app), rec, false));
    }

    /** What uploadsState says of the recording's upload to the PC. */
    private ProgressInfo progress(Aplicativo app, RecordCallback rec) {
        // uploadsState maps recording id to PC id to progress. This is null while no upload of
        // this recording to the PC has been recorded.
        return ((Map<String, Map<String, ProgressInfo>>) app.getEnvio().uploadsState.getValue()).getOrDefault(rec.id, Map.of()).get(pc.pcId());
    }

    /** Waits (30 s at most) for the recording to be marked delivered to the PC; the mark. */
    private JSONObject delivered(RecordCallback rec) throws Exception {
        until(() -> rec.meta().has("entregues"));
        // The mark for this PC holds "via", which tells which route delivered it.
        return rec.meta().getJSONObject("entregues").getJSONObject(pc.pcId());
    }

    /** Waits until done, 30 s at most, and fails if it never is. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // 600 tries at 50 ms is 30 s. done is evaluated once more for the assertion, so a late
        // success still passes.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            waitFor(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The PC's copy of one of the recording's files. */
    private File onPc(RecordCallback rec, String name) {
        // The receiver stores each recording under pasta/<id>/ by file name.
        return new File(pasta, rec.id + "/" + name);
    }

    private static byte[] bytes(File f) throws Exception {
        return Files.readAllBytes(f.toPath());
    }

    @Test
    public void sendsARecordingToThePcWhileItRecordsAndMarksItDelivered() throws Exception {
        accountAndPc();
        Aplicativo app = phone(true, secret(), false);
        // The profile name set here is what the recording's title must start with on the PC.
        app.getSharedPreferences("envideo", 0).edit().putString("perfilNome", "Pedro").commit();
        // Permissions granted up front, so the camera opens without a prompt.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        open();
        // The camera open and the PC found on the network (not through the relay).
        until(() -> state(app).isOpen && app.lan.getServer(pc.pcId(), List.of("127.0.0.1"), pc.port()) != null);
        RecordCallback rec = app.iniciarGravacao();
        // The PC holds bytes of both files while the camera still records.
        until(() -> onPc(rec, "orig.ts").length() > 0);
        assertTrue(state(app).recording);
        app.getMotor().finishRecording(false);
        assertEquals("direto", delivered(rec).getString("via"));
        assertArrayEquals(bytes(rec.mainFile), bytes(onPc(rec, "orig.ts")));
        assertArrayEquals(bytes(rec.previewFile), bytes(onPc(rec, "leve.ts")));
        // abrir brought the meta, fim its closed form.
        JSONObject meta = new JSONObject(Files.readString(onPc(rec, "meta.json").toPath()));
        assertEquals(rec.mainFile.length(), meta.getLong("totalOrig"));
        assertTrue(meta.getString("titulo").startsWith("Pedro · "));
        // The progress turns ready just after the mark.
        until(() -> progress(app, rec).ready);
        assertEquals(rec.mainFile.length(), progress(app, rec).originDone);
    }

    @Test
    public void resumesFromTheReceiversOffsetsAfterItRestarts() throws Exception {
        accountAndPc();
        // Offline: only the direct route exists. The main file starts empty and the preview holds
        // 400 000 bytes.
        Aplicativo app = phone(false, secret(), false);
        RecordCallback rec = recording(app, 400_000, 0);
        until(() -> onPc(rec, "leve.ts").length() == 400_000);
        pc.stop();
        // What the PC already holds is not sent again: a first byte changed on the phone now stays as it was on the PC.
        byte first = bytes(rec.previewFile)[0];
        // Flips the first preview byte on the phone after the PC already holds it. If the upload
        // restarted from byte 0, the PC's copy would take the flipped byte.
        try (RandomAccessFile f = new RandomAccessFile(rec.previewFile, "rw")) {
            f.write(first ^ 1);
        }
        append(rec.previewFile, 300_000);
        append(rec.mainFile, 600_000);
        // Same folder and same port, so the cached address still reaches it and it reports what it
        // already holds.
        pc = PcReceiver.start(System.getProperty("envideo.api"), email, "segredo1", pasta, pc.port());
        finish(app, rec);
        assertEquals("direto", delivered(rec).getString("via"));
        byte[] leve = bytes(onPc(rec, "leve.ts"));
        // The PC keeps the old first byte. Undoing the flip on the PC's copy must give exactly the
        // phone's file, which proves the rest was sent from the offset.
        assertEquals(first, leve[0]);
        leve[0] = (byte) (first ^ 1);
        assertArrayEquals(bytes(rec.previewFile), leve);
        assertArrayEquals(bytes(rec.mainFile), bytes(onPc(rec, "orig.ts")));
    }

    @Test
    public void goesThroughTheRelayWhenNoPcAnswersAndThePcFetchesItLater() throws Exception {
        accountAndPc();
        // The receiver is stopped before the app starts and the phone is online, so the only way
        // out is the relay.
        pc.stop();
        Aplicativo app = phone(true, secret(), false);
        RecordCallback rec = recording(app, 100_000, 700_000);
        finish(app, rec);
        assertEquals("ponte", delivered(rec).getString("via"));
        String ponte = "/api/ponte/" + rec.id + "/" + pc.pcId() + "/";
        // The relay reports it holds the main file up to 700 000 bytes, its whole length.
        assertEquals(700_000, api("GET", ponte + "orig", conta.getString("token"), null).getLong("ate"));
        // The PC, back on, fetches them from the server.
        pc = PcReceiver.start(System.getProperty("envideo.api"), email, "segredo1", pasta, 0);
        until(() -> onPc(rec, "meta.json").exists());
        assertArrayEquals(bytes(rec.previewFile), bytes(onPc(rec, "leve.ts")));
        assertArrayEquals(bytes(rec.mainFile), bytes(onPc(rec, "orig.ts")));
    }

    @Test
    public void aWrongSecretIsRefusedAndTheUploadWaits() throws Exception {
        accountAndPc();
        // "outro" is not the account's secret. The receiver refuses with "Assinatura inválida",
        // the route stays "esperando", nothing is written on the PC and no mark is set.
        Aplicativo app = phone(false, "outro", false);
        RecordCallback rec = recording(app, 100_000, 100_000);
        finish(app, rec);
        until(() -> progress(app, rec) != null && progress(app, rec).error != null);
        ProgressInfo p = progress(app, rec);
        assertEquals("esperando", p.route);
        assertEquals("Assinatura inválida", p.error);
        assertFalse(new File(pasta, rec.id).exists());
        assertFalse(rec.meta().has("entregues"));
    }

    @Test
    public void deletesThePhonesFilesOnlyOnceThePcConfirmed() throws Exception {
        accountAndPc();
        // Online with apagarDepois set, so delivered files are removed from the phone.
        Aplicativo app = phone(true, secret(), true);
        // Found on the network first, so the upload goes to the PC rather than through the relay.
        until(() -> app.lan.getServer(pc.pcId(), List.of("127.0.0.1"), pc.port()) != null);
        RecordCallback rec = recording(app, 100_000, 300_000);
        finish(app, rec);
        assertEquals("direto", delivered(rec).getString("via"));
        // The files go first, then the mark.
        until(() -> rec.meta().optBoolean("apagadoLocal"));
        assertFalse(rec.mainFile.exists() || rec.previewFile.exists());
        assertEquals(300_000, onPc(rec, "orig.ts").length());
        // Through the relay while the PC is off: kept until the PC itself has it.
        pc.stop();
        RecordCallback relayed = recording(app, 100_000, 300_000);
        finish(app, relayed);
        assertEquals("ponte", delivered(relayed).getString("via"));
        // Relay delivery alone does not confirm the PC has the files. After 1.5 s the main file is
        // still present and nothing is marked deleted.
        waitFor(1500);
        assertTrue(relayed.mainFile.exists() && !relayed.meta().optBoolean("apagadoLocal"));
        pc = PcReceiver.start(System.getProperty("envideo.api"), email, "segredo1", pasta, 0);
        // Once the restarted receiver fetches the recording from the relay, the phone's files are
        // deleted and the mark set.
        until(() -> relayed.meta().optBoolean("apagadoLocal"));
        assertEquals(300_000, onPc(relayed, "orig.ts").length());
    }

    @Test
    public void computersTabListsThePcOnlineAndMarksIt() throws Exception {
        accountAndPc();
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        // Token and profile name stored, and permissions granted, so open() lands on the signed-in
        // screens.
        app.getSharedPreferences("envideo", 0).edit().putString("token", conta.getString("token")).putString("perfilNome", "Pedro").commit();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Activity a = open();
        // The notice of a recording with no PC marked leads to the tab.
        String notice = "Nenhum PC marcado: gravando só no celular. Marque um PC na aba Computadores.";
        // Posts the no-PC notice directly; tapping it must lead to the Computadores tab, where the
        // PC shows as online.
        app.aviso.updateState(null, notice);
        waitForText(a, notice);
        tap(a, notice);
        waitForText(a, "Online · pronto para receber");
        // Tapping the PC's name adds it to the destinations that getSessao().lerDestinos() reads;
        // a second tap removes it again.
        tap(a, "Computador");
        assertEquals(Set.of(pc.pcId()), app.getSessao().lerDestinos());
        screenshot(a, "computadores");
        tap(a, "Computador");
        assertTrue(app.getSessao().lerDestinos().isEmpty());
    }
}
