/*
 * Runs a recording end to end, from the camera tab to a PC, and checks the Gravações list. The
 * account is made straight through the API, a PcReceiver signs in with the same account and acts
 * as the PC, and the session, with that PC as the only destination, is written to the preferences
 * before open(). The first recording is delivered while the PC runs; the second is made after the
 * PC stops and has to wait on the server. Then the first is deleted through the API, and the list
 * must drop it on its own.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import replacement.PcReceiver;

/** The Gravações tab: the recordings and how far each got to the marked PC. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingsScreenTest {

    /** Records from the camera tab with one marker, then shows the Gravações tab. */
    private static void record(Activity a) throws Exception {
        // Waiting for "Câmera traseira" makes sure the camera tab is ready before Gravar is
        // tapped.
        tap(a, "Câmera");
        waitForText(a, "Câmera traseira");
        tap(a, "Gravar");
        // One second of recording before the marker, so the marker's time starts with "0:0".
        waitFor(1000);
        tap(a, "Marcar");
        tap(a, "Parar");
        // Seeing "Gravar" again means the stop finished before the tab changes.
        waitForText(a, "Gravar");
        tap(a, "Gravações");
    }

    private static long titles(Activity a) {
        // Each recording row's title starts with the profile name and " · ", so this counts the
        // rows.
        return texts(a).stream().filter(t -> t.startsWith("Pedro · ")).count();
    }

    @Test
    public void listsEachRecordingWithItsDeliveryAndDropsOneRemovedOnTheServer() throws Exception {
        String url = useServers();
        String email = "ana" + System.nanoTime() + "@exemplo.com";
        // The response carries the token, conta.id, conta.segredo and aparelho.id that the session
        // below needs.
        JSONObject conta = api("POST", "/api/conta/criar", null, "{\"nome\":\"Ana\",\"email\":\"" + email + "\",\"senha\":\"segredo1\","
                + "\"aparelho\":{\"tipo\":\"celular\",\"id\":\"cel" + System.nanoTime() + "\"}}");
        PcReceiver pc = PcReceiver.start(url, email, "segredo1", Files.createTempDirectory("pc").toFile(), 0);
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        // destinos holds only this PC's id, so the recordings are sent to it.
        app.getSharedPreferences("envideo", 0).edit().putString("token", conta.getString("token")).putString("perfilNome", "Pedro")
                .putString("contaId", conta.getJSONObject("conta").getString("id")).putString("segredo", conta.getJSONObject("conta").getString("segredo"))
                .putString("aparelhoId", conta.getJSONObject("aparelho").getString("id")).putStringSet("destinos", Set.of(pc.pcId())).commit();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Activity a = open();
        record(a);
        waitForText(a, "Computador: entregue");
        // Only one recording exists at this point, so index 0 is that one.
        String first = ((List<JSONObject>) app.gravacoes.getValue()).get(0).getString("id");
        // The second one goes through the server's relay while the PC is off.
        pc.stop();
        record(a);
        waitForText(a, "Computador: na internet, esperando o PC");
        assertEquals(2, titles(a));
        assertTrue(texts(a).contains("Computador: entregue"));
        // Tapping the delivered row opens its markers.
        tap(a, "Computador: entregue");
        // A marker line starts with "• 0:0" and ends with two spaces and "Marcador 1".
        assertTrue(texts(a).stream().anyMatch(t -> t.startsWith("• 0:0") && t.endsWith("  Marcador 1")));
        screenshot(a, "gravacoes");

        api("DELETE", "/api/gravacoes/" + first, conta.getString("token"), null);
        // Polls for up to 100 × 50 ms = 5 s for the deletion to reach the list.
        for (int i = 0; i < 100 && titles(a) > 1; i++) {
            waitFor(50);
        }
        assertEquals(1, titles(a));
        // The recording that remains is the second one, still waiting for the PC.
        assertTrue(texts(a).contains("Computador: na internet, esperando o PC"));
    }
}
