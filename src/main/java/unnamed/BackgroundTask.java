package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import br.com.velratec.envideo.Aplicativo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The session's background work, picked by tag: 0 reloads the server's lists (profiles, devices,
 * recordings), 1 signs this phone out on the server, 2 keeps the event stream open, 3 sends the
 * status heartbeat, 4 checks for a newer version. The loops (2, 3, 4) end once app.started is
 * false.
 */
public final class BackgroundTask implements Runnable, EventSink, ConnectedCallback {
    public final Aplicativo app;
    public final byte tag;
    /** For the sign-out: the token as it was when the task was made, before the session is cleared. */
    public final String token;
    public DispatchFunction events;
    /** Which start of the loops this task belongs to: a newer start ends the older loops. */
    public final int generation;
    private static final java.util.concurrent.atomic.AtomicIntegerArray GENERATIONS = new java.util.concurrent.atomic.AtomicIntegerArray(5);

    public BackgroundTask(Aplicativo app, byte tag) {
        this.app = app;
        this.tag = tag;
        this.token = tag == 1 ? ((SharedPreferences) app.getSessao().payload).getString("token", null) : null;
        this.generation = tag >= 2 && tag <= 4 ? GENERATIONS.incrementAndGet(tag) : 0;
    }

    /** Whether this loop should go on: the session is started and no newer loop of its kind began. */
    private boolean current() {
        return this.app.started && GENERATIONS.get(this.tag) == this.generation;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                reload();
                return;
            case 1:
                signOut();
                return;
            case 2:
                eventLoop();
                return;
            case 3:
                heartbeat();
                return;
            default:
                updateCheck();
        }
    }

    /** Profiles into app.perfis, devices into app.pcs (and pref pcsCache), recordings into app.gravacoes. */
    public final void reload() {
        TaggedHolder api = this.app.getApi();
        try {
            JSONArray perfis = api.requisitar("GET", "/api/perfis", null, 15000).optJSONArray("perfis");
            if (perfis != null) {
                List<Profile> list = new ArrayList<>();
                for (int i = 0; i < perfis.length(); i++) {
                    JSONObject p = perfis.getJSONObject(i);
                    list.add(new Profile(p.getString("id"), p.getString("nome")));
                }
                this.app.perfis.updateState(null, list);
            }
            JSONArray aparelhos = api.requisitar("GET", "/api/aparelhos", null, 15000).optJSONArray("aparelhos");
            if (aparelhos != null) {
                List<DeviceInfo> list = new ArrayList<>();
                for (int i = 0; i < aparelhos.length(); i++) {
                    list.add(Aplicativo.parsePc(aparelhos.getJSONObject(i)));
                }
                ((SharedPreferences) this.app.getSessao().payload).edit().putString("pcsCache", aparelhos.toString()).apply();
                this.app.pcs.updateState(null, list);
                // Starts looking for each PC on the local network now, so an upload finds it ready.
                for (Map.Entry<String, PcInfo> e : this.app.pcsInfo().entrySet()) {
                    this.app.lan.getServer(e.getKey(), e.getValue().ips, e.getValue().port);
                }
            }
            // A recording event that arrives while this list is fetched is newer than the list.
            Object before = this.app.gravacoes.getValue();
            JSONArray gravacoes = api.requisitar("GET", "/api/gravacoes", null, 15000).optJSONArray("gravacoes");
            if (gravacoes != null) {
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < gravacoes.length(); i++) {
                    list.add(gravacoes.getJSONObject(i));
                }
                Collections.sort(list, new SortComparator((byte) 7));
                this.app.gravacoes.updateState(before, list);
            }
            this.app.internet.updateState(null, Boolean.TRUE);
        } catch (ApiException e) {
            Log.w("app", "listas: " + e.getMessage());
        } catch (IOException e) {
            this.app.internet.updateState(null, Boolean.FALSE);
            Log.w("app", "listas: " + e.getMessage());
        } catch (Exception e) {
            Log.w("app", "listas: " + e.getMessage());
        }
    }

    /** Tells the server this phone signed out, with the token captured before the session was cleared. */
    public final void signOut() {
        if (this.token == null) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("envideo.api", "https://api.example") + "/api/conta/sair").openConnection();
            try {
                byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
                c.setRequestMethod("POST");
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                c.setRequestProperty("Authorization", "Bearer " + this.token);
                c.setRequestProperty("Content-Type", "application/json");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                int code = c.getResponseCode();
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                if (in != null) {
                    in.close();
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            Log.w("app", "sair: " + e.getMessage());
        }
    }

    /** Keeps the server's event stream open, reconnecting with a growing pause (1 s up to 30 s). */
    public final void eventLoop() {
        this.events = new DispatchFunction(this.app, (byte) 3);
        long pause = 1000L;
        while (current()) {
            try {
                this.app.getApi().enviarEventos(this, this);
                // The stream ended normally: reconnect soon.
                pause = 1000L;
            } catch (ApiException e) {
                if (e.code == 401) {
                    // The session expired or this phone was removed: the UI signs out.
                    this.app.desconectado.updateState(null, Boolean.TRUE);
                }
            } catch (IOException e) {
                this.app.internet.updateState(null, Boolean.FALSE);
            } catch (Exception e) {
                Log.w("app", "eventos: " + e.getMessage());
            }
            if (!current()) {
                return;
            }
            sleep(pause);
            pause = Math.min(pause * 2L, 30000L);
        }
    }

    @Override
    public final void onConnected() {
        this.app.internet.updateState(null, Boolean.TRUE);
        // Events may have been missed while disconnected: fetch the lists again.
        this.app.iniciarLan();
    }

    @Override
    public final void onEvent(String name, String data) {
        // A stream left over from an earlier session is read to its end but not acted on.
        if (current()) {
            this.events.invoke(name, data);
        }
    }

    /** Sends the status JSON every 5 s; whether the server answers drives app.internet. */
    public final void heartbeat() {
        while (current()) {
            try {
                this.app.getApi().requisitar("POST", "/api/pulso", this.app.statusJson(), 15000);
                this.app.internet.updateState(null, Boolean.TRUE);
            } catch (ApiException e) {
                // The server answered, so it is reachable.
                this.app.internet.updateState(null, Boolean.TRUE);
            } catch (IOException e) {
                this.app.internet.updateState(null, Boolean.FALSE);
            } catch (Exception e) {
                Log.w("app", "pulso: " + e.getMessage());
            }
            sleep(5000L);
        }
    }

    /**
     * Asks the server for the current version; when it differs from this one ("1.0.0"), its
     * {versao, notas, url} goes into app.atualizacao (the pending update). Retried every 30 s until
     * answered.
     */
    public final void updateCheck() {
        while (current()) {
            try {
                JSONObject v = this.app.getApi().requisitar("GET", "/api/versao?atual=1.0.0", null, 15000);
                String versao = v.optString("versao", "");
                if (!versao.isEmpty() && !versao.equals("1.0.0")) {
                    this.app.atualizacao.updateState(null, v);
                }
                return;
            } catch (Exception e) {
                Log.w("app", "versao: " + e.getMessage());
            }
            sleep(30000L);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
