package br.com.velratec.envideo;

import static host.Inicio.open;
import static host.Inicio.tap;
import static host.Inicio.texts;
import static host.Inicio.type;
import static host.Inicio.waitFor;
import static host.Inicio.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import host.Inicio;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Points the app at a port where no server answers. */
    private static void noServer() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("envideo.api", "http://127.0.0.1:" + s.getLocalPort());
        }
    }

    /** An account and a chosen profile, made through the app's own API calls on the replacement server. */
    private static void signedInWithProfile() throws Exception {
        System.setProperty("envideo.api", "http://127.0.0.1:" + Inicio.server().port());
        Aplicativo app = (Aplicativo) RuntimeEnvironment.getApplication();
        app.getApi().criarContaUsuario("Ana", System.nanoTime() + "@exemplo.com", "segredo1");
        JSONObject perfil = app.getApi().criarPerfil("Pedro");
        app.getSharedPreferences("envideo", 0).edit()
                .putString("perfilId", perfil.getString("id")).putString("perfilNome", perfil.getString("nome")).commit();
    }


    @Test
    public void aNewUserStartsOnTheLoginForm() throws Exception {
        Activity a = open();
        assertEquals(Arrays.asList("Envideo", "Grave no celular. O arquivo cai no seu PC enquanto você grava.",
                "Entrar", "Criar conta", "E-mail", "Senha", "Entrar",
                "Use a mesma conta no app do computador. Os dois se acham sozinhos."), texts(a));
    }

    @Test
    public void aSignInWithNoServerShowsItsFailureOnTheForm() throws Exception {
        Activity a = open();
        noServer();
        type(a, "E-mail", "ana@exemplo.com");
        type(a, "Senha", "segredo");
        tap(a, "Entrar", 2);
        waitForText(a, "Sem internet. Tente de novo.");
        assertTrue(texts(a).contains("ana@exemplo.com"));
    }

    @Test
    public void createAccountAsksTheNameAndASixCharacterPassword() throws Exception {
        Activity a = open();
        noServer();
        tap(a, "Criar conta");
        type(a, "Seu nome", "Ana");
        type(a, "E-mail", "ana@exemplo.com");
        type(a, "Crie uma senha (6 ou mais)", "12345");
        tap(a, "Criar conta", 2);
        waitFor(300);
        // The button is off: the tap reached nothing.
        assertEquals(Arrays.asList("Envideo", "Grave no celular. O arquivo cai no seu PC enquanto você grava.",
                "Entrar", "Criar conta", "Seu nome", "Ana", "E-mail", "ana@exemplo.com", "Crie uma senha (6 ou mais)",
                "•••••", "Criar conta", "Use a mesma conta no app do computador. Os dois se acham sozinhos."), texts(a));
        type(a, "Crie uma senha (6 ou mais)", "123456");
        tap(a, "Criar conta", 2);
        waitForText(a, "Sem internet. Tente de novo.");
    }

    @Test
    public void withoutCameraPermissionPermitirAsksForCameraAndMicrophone() throws Exception {
        signedInWithProfile();
        Activity a = open();
        assertTrue(texts(a).toString(), texts(a).contains("Câmera e microfone"));
        tap(a, "Permitir");
        List<String> asked = Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }

    @Test
    public void theBottomBarChangesTheRoute() throws Exception {
        signedInWithProfile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity a = open();
        List<String> t = texts(a);
        assertEquals(Arrays.asList("Câmera", "Gravações", "Computadores", "Ajustes"), t.subList(t.size() - 4, t.size()));
        // The bar is drawn last: its item is the last place showing the name (settings show a "Câmera" too).
        for (String item : new String[] {"Gravações", "Computadores", "Ajustes", "Câmera"}) {
            tap(a, item, Collections.frequency(texts(a), item));
            assertEquals(item, texts(a).get(0));
        }
    }
}
