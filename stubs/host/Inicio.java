// The start (the host's part): runs MainActivity under Robolectric with the replacement API server and plays a person's script.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import br.com.velratec.envideo.Aplicativo;
import device.FreeStorage;
import replacement.ApiServer;
import replacement.PcReceiver;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.NodeWrapper;
import unnamed.PackedSize;
import unnamed.Recomposer;
import unnamed.Sliders;
import unnamed.TextInputSession;
import unnamed.TextPolicy;

/**
 * `mvn -B -q test -Dtest=Inicio -Droteiro=roteiro.txt`: opens the app from its launcher intent and
 * reads the script, one action a line ("tocar TEXTO", "tocar TEXTO #N" for its Nth place on screen,
 * "digitar RÓTULO = TEXTO", "alternar TÍTULO", "deslizar RÓTULO = FRAÇÃO", "esperar MS", "foto NOME", "textos",
 * "notificacao", "permitir", "negar", "livre MB", "pc", "pc parar", "rtmp PORTA" (README names what each does);
 * "#" starts a comment). Without a script it opens the app, saves a screenshot and prints the texts.
 * Screenshots go to target/telas/NOME.png. The helpers below are what the tests drive the app with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = Instalador.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio {
    private static ApiServer server;
    private static ShadowActivity.PermissionsRequest answered;
    /** The services the app started, running, by class (of the current application). */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static Application servicesApp;

    /** The replacement API server of this run (started once). */
    public static ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        return server;
    }

    /** Points the app's API at the replacement server and its PC discovery at this machine. */
    public static String useServers() {
        try {
            // Android's own HttpURLConnection accepts PATCH; the JDK's does not. Once per JVM.
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        } catch (Error alreadySet) {
        }
        System.setProperty("envideo.api", "http://127.0.0.1:" + server().port());
        System.setProperty("envideo.descoberta", "127.0.0.1");
        return System.getProperty("envideo.api");
    }

    /** A call to the replacement server as another device would make it. */
    public static JSONObject api(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("envideo.api") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Opens the app as a person does: its launcher intent, the app's API pointed at the replacement server. */
    public static Activity open() throws Exception {
        useServers();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        idle();
        return activity;
    }

    /** The Compose host view showing the activity's screens. */
    public static ComposeHostView host(Activity a) {
        return ComposeHostView.of(a);
    }

    /** Runs what is due on the main thread: posted work, started services, recomposition, layout and a frame. */
    public static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
            Recomposer.runPending();
            // Each round moves the main clock 17 ms without real time passing, so one idle() moves
            // it 51 ms while background threads get no more time, unlike a phone, whose clock is
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    /** As Android does: creates each service the app started (once) and hands it the command; drops those that stopped. */
    public static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != servicesApp) {
            // A new application is a new process: the old one's services end with it, and its camera is let go.
            services.values().forEach(ServiceController::destroy);
            if (servicesApp instanceof Aplicativo) {
                ((Aplicativo) servicesApp).getMotor().closeCamera(true);
            }
            services.clear();
            servicesApp = app;
        }
        for (ServiceController<? extends Service> c : new ArrayList<>(services.values())) {
            if (shadowOf(c.get()).isStoppedBySelf()) {
                services.remove(c.get().getClass().getName());
                c.destroy();
            }
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                ServiceController<? extends Service> c = services.get(cls.getName());
                if (c == null) {
                    services.put(cls.getName(), c = Robolectric.buildService(cls, i).create());
                }
                // Android gives each start a new, growing startId; here it is the number of
                // running services, so it can repeat across starts and stopSelf(startId) does not
                // behave as on a phone.
                c.withIntent(i).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Notification 1 (the foreground service's) as "title / text", or null when none shows. */
    public static String notification() {
        runServices();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // This is null whenever no service is running, even if the app posted notification 1
        // itself, which a phone would still show.
        Notification n = services.isEmpty() ? null : shadowOf(nm).getNotification(null, 1);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    /** Lets ms pass, in real time for background work and on the main thread's clock. */
    public static void waitFor(long ms) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + ms;
        do {
            Thread.sleep(Math.min(20, ms));
            // The main thread's clock moves as much as real time did, so timers and rates read as on a phone.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            runServices();
            Recomposer.runPending();
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until the screen shows text, for 15 s at most, and fails if it never does. */
    public static void waitForText(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !texts(a).contains(text); i++) {
            waitFor(50);
        }
        if (!texts(a).contains(text)) {
            throw new AssertionError("\"" + text + "\" not in " + texts(a));
        }
    }

    /** The texts on screen, in order. */
    public static List<String> texts(Activity a) {
        return host(a).texts();
    }

    /** Taps the text on screen; fails when nothing shows it. */
    public static void tap(Activity a, String text) {
        tap(a, text, 1);
    }

    /** Taps the nth (from 1) place showing the text, e.g. the button under a tab of the same name. */
    public static void tap(Activity a, String text, int nth) {
        List<LayoutNode> found = new ArrayList<>();
        host(a).root.findTexts(text, found);
        if (found.size() < nth) {
            throw new AssertionError("not on screen " + nth + "x: \"" + text + "\" in " + texts(a));
        }
        tapNode(host(a), found.get(nth - 1));
    }

    /** Taps the field with the label and types the text into it through the keyboard's connection, in place of what it held. */
    public static void type(Activity a, String label, String text) {
        ComposeHostView h = host(a);
        LayoutNode field = h.root.findField(label);
        if (field == null) {
            throw new AssertionError("no field \"" + label + "\" in " + texts(a));
        }
        tapNode(h, field);
        if (TextInputSession.focused != field.fieldState()) {
            throw new AssertionError("field \"" + label + "\" took no focus");
        }
        InputConnection ic = h.onCreateInputConnection(new EditorInfo());
        ic.deleteSurroundingText(field.fieldState().text.length(), 0);
        ic.commitText(text, 1);
        idle();
    }

    /** Taps the switch at the end of the setting row with the title. */
    public static void toggle(Activity a, String title) {
        LayoutNode text = host(a).root.findText(title);
        if (text == null) {
            throw new AssertionError("no row \"" + title + "\" in " + texts(a));
        }
        List<LayoutNode> row = text.parent.parent.children;
        tapNode(host(a), row.get(row.size() - 1));
    }

    /** Taps the slider that follows the text starting with label, at fraction (0 to 1) of its track. */
    public static void slide(Activity a, String label, float fraction) {
        List<LayoutNode> order = new ArrayList<>();
        flatten(host(a).root, order);
        boolean seen = false;
        for (LayoutNode n : order) {
            if (!seen) {
                seen = n.measurePolicy instanceof TextPolicy && ((TextPolicy) n.measurePolicy).text.startsWith(label);
            } else if (n.measurePolicy instanceof Sliders.Policy) {
                NodeWrapper track = n.innerWrapper();
                long at = track.positionInRoot();
                host(a).tap(PackedSize.x(at) + Sliders.Policy.positionOf(fraction, track.width), PackedSize.y(at) + track.height / 2f);
                idle();
                return;
            }
        }
        throw new AssertionError("no slider after \"" + label + "\" in " + texts(a));
    }

    private static void flatten(LayoutNode node, List<LayoutNode> out) {
        for (LayoutNode c : node.children) {
            if (c.isPlaced()) {
                out.add(c);
                flatten(c, out);
            }
        }
    }

    /** Drags the screen until a finger at the node's centre reaches it (not off-screen or under a bar), then taps there. */
    private static void tapNode(ComposeHostView h, LayoutNode node) {
        float mid = h.getHeight() / 2f;
        for (int i = 0; i < 10 && !reaches(h, node); i++) {
            float y = PackedSize.y(node.centerInRoot());
            drag(h, mid, mid - Math.max(-mid, Math.min(mid, y - mid)));
        }
        long c = node.centerInRoot();
        h.tap(PackedSize.x(c), PackedSize.y(c));
        idle();
    }

    private static boolean reaches(ComposeHostView h, LayoutNode node) {
        long c = node.centerInRoot();
        float y = PackedSize.y(c);
        if (y < 0 || y >= h.getHeight()) {
            return false;
        }
        List<NodeWrapper> path = h.root.hitTest(PackedSize.x(c), y).path;
        if (path.isEmpty()) {
            return true;
        }
        // The innermost clickable or scroller under the finger must hold the node.
        for (LayoutNode n = node; n != null; n = n.parent) {
            if (n == path.get(path.size() - 1).layoutNode) {
                return true;
            }
        }
        return false;
    }

    /** A finger's vertical drag at the middle of the view. */
    private static void drag(ComposeHostView h, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = h.getWidth() / 2f;
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0);
        h.dispatchTouchEvent(e);
        for (int i = 1; i <= 10; i++) {
            e.recycle();
            e = MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0);
            h.dispatchTouchEvent(e);
        }
        e.recycle();
        e = MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0);
        h.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** Answers the pending permission request as the system dialog would; false when none is pending. */
    public static boolean answerPermissions(Activity a, boolean grant) {
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null || req == answered) {
            return false;
        }
        answered = req;
        // One answer covers every permission asked for, where the system dialog lets a person
        // answer each one separately.
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        }
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        idle();
        return true;
    }

    /** Draws the window as it shows now into target/telas/name.png. */
    public static File screenshot(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the activity's own window is drawn, so dialogs and popups in windows of their own,
        // and the status bar, are missing from the picture.
        decor.draw(new Canvas(b));
        File f = new File("target/telas", name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void run() throws Exception {
        String api = System.getProperty("envideo.api");
        String script = System.getProperty("roteiro", "");
        Activity a = open();
        String email = "", senha = "";
        PcReceiver pc = null;
        int pcPort = 0;
        if (api != null) {
            // -Denvideo.api names another server (or none answering).
            System.setProperty("envideo.api", api);
        }
        List<String> lines = new ArrayList<>();
        if (script.isEmpty()) {
            lines.add("foto inicio");
            lines.add("textos");
        } else {
            lines.addAll(Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8));
        }
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] w = line.split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "tocar":
                    int n = 1;
                    if (arg.matches(".* #\\d+")) {
                        n = Integer.parseInt(arg.substring(arg.lastIndexOf(" #") + 2));
                        arg = arg.substring(0, arg.lastIndexOf(" #"));
                    }
                    tap(a, arg, n);
                    break;
                case "digitar":
                    int eq = arg.indexOf(" = ");
                    type(a, arg.substring(0, eq), arg.substring(eq + 3));
                    // The account typed last is the one the PC receiver signs in to.
                    if (arg.substring(0, eq).equals("E-mail")) {
                        email = arg.substring(eq + 3);
                    } else if (arg.substring(0, eq).contains("enha")) {
                        senha = arg.substring(eq + 3);
                    }
                    break;
                case "pc":
                    if (arg.equals("parar")) {
                        pc.stop();
                    } else {
                        pc = PcReceiver.start(System.getProperty("envideo.api"), email, senha, new File("target/pc"), pcPort);
                        pcPort = pc.port();
                        System.out.println("PC " + pc.pcId() + " em 127.0.0.1:" + pcPort + ", pasta target/pc");
                    }
                    break;
                case "alternar":
                    toggle(a, arg);
                    break;
                case "deslizar":
                    int at = arg.lastIndexOf(" = ");
                    slide(a, arg.substring(0, at), Float.parseFloat(arg.substring(at + 3)));
                    break;
                case "esperar":
                    waitFor(Long.parseLong(arg));
                    break;
                case "foto":
                    System.out.println(screenshot(a, arg));
                    break;
                case "notificacao":
                    System.out.println(notification());
                    break;
                case "textos":
                    System.out.println(String.join(" | ", texts(a)));
                    break;
                case "permitir":
                case "negar":
                    ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
                    System.out.println(answerPermissions(a, w[0].equals("permitir"))
                            ? "asked for " + String.join(", ", req.requestedPermissions) : "no request pending");
                    break;
                case "livre":
                    FreeStorage.set((Aplicativo) RuntimeEnvironment.getApplication(), Long.parseLong(arg) * 1000000L);
                    break;
                case "rtmp":
                    RtmpServer rtmp = RtmpServer.start(Integer.parseInt(arg));
                    System.out.println(rtmp.address() + " (streams recorded in " + rtmp.dir + ")");
                    break;
                default:
                    throw new IllegalArgumentException("unknown action: " + line);
            }
        }
    }
}
