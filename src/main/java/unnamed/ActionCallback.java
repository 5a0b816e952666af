package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import br.com.velratec.envideo.Aplicativo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * "Atualizar agora" on the update card (kind 5). Downloads the release's file ({versao, notas,
 * url}; a url starting with "/" is on the API server) straight into a PackageInstaller session and
 * commits it, so the system installer takes over. The status state drives the button: null =
 * idle, "Baixando…" while downloading (busy, taps ignored), then "Instalando…", or an error text
 * that a tap retries.
 */
public final class ActionCallback implements Function0 {
    public static final String DOWNLOADING = "Baixando\u2026";
    public static final String INSTALLING = "Instalando\u2026";
    public static final String ACTION_STATUS = "br.com.velratec.envideo.ATUALIZACAO";

    public final Context2 scope;
    public final MutableState status;
    public final Context context;
    public final JSONObject release;
    public final byte kind;

    public ActionCallback(Context2 scope, StateHolder status, Context context, JSONObject release, byte kind) {
        this.scope = scope;
        this.status = (MutableState) status;
        this.context = context;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (DOWNLOADING.equals(this.status.getValue())) {
            return Unit.INSTANCE;
        }
        this.status.setValue(DOWNLOADING);
        DispatcherDefaults.IO.execute(() -> {
            try {
                download();
            } catch (Exception e) {
                Log.w("app", "atualizar: " + e);
                String message = e.getMessage();
                show("Falhou (" + (message == null ? e.getClass().getSimpleName() : message) + "). Tentar de novo");
            }
        });
        return Unit.INSTANCE;
    }

    private void show(final String text) {
        Aplicativo.instance.mainHandler.post(() -> status.setValue(text));
    }

    private void download() throws Exception {
        String address = this.release.optString("url", "");
        if (address.isEmpty()) {
            throw new IllegalStateException("sem endereço do arquivo");
        }
        if (address.startsWith("/")) {
            address = System.getProperty("envideo.api", "https://api.example") + address;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        PackageInstaller.Session session = null;
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            String token = ((SharedPreferences) Aplicativo.instance.getSessao().payload).getString("token", null);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new ApiException("Erro " + code, code);
            }
            long length = connection.getContentLengthLong();
            PackageInstaller installer = this.context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            params.setAppPackageName(this.context.getPackageName());
            int sessionId = installer.createSession(params);
            session = installer.openSession(sessionId);
            try (InputStream in = connection.getInputStream();
                 OutputStream out = session.openWrite("envideo.apk", 0, length)) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                session.fsync(out);
            }
            listenForConfirmation();
            Intent intent = new Intent(ACTION_STATUS).setPackage(this.context.getPackageName());
            // Shown before the commit, so the installer's answer is never overwritten by it.
            show(INSTALLING);
            PendingIntent pending = PendingIntent.getBroadcast(this.context, sessionId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pending.getIntentSender());
            session.close();
            session = null;
        } finally {
            if (session != null) {
                session.abandon();
            }
            connection.disconnect();
        }
    }

    /** The installer asks the person to confirm: open its screen when the session says so. */
    private void listenForConfirmation() {
        final Context appContext = this.context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int result = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                if (result == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    Intent confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (confirm != null) {
                        confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(confirm);
                    }
                    return;
                }
                try {
                    appContext.unregisterReceiver(this);
                } catch (Exception ignored) {
                }
                if (result != PackageInstaller.STATUS_SUCCESS) {
                    final String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                    status.setValue("Falhou (" + (message == null ? "instalador" : message) + "). Tentar de novo");
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_STATUS);
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }
}
