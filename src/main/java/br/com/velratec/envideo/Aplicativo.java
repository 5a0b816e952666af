/*
 * Sets up the app-wide objects at process start and keeps the shared observable state that screens
 * and background threads read. onCreate builds the session holder first, because every later
 * object reads its SharedPreferences through getSessao(). It then builds the API holder, LAN
 * locator, on-disk recording store, upload sync and camera controller, and restores cached live,
 * PC and video settings. It also picks up unfinished recordings, queues pending uploads, and
 * starts the background threads only when a login token is stored. iniciarGravacao,
 * deleteIfUploaded and statusJson work against the same controller, store and preferences.
 */
package br.com.velratec.envideo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PeriodicTask;
import unnamed.AppActionHandler;
import unnamed.RecordCallback;
import unnamed.BackgroundTask;
import unnamed.CameraController;
import unnamed.RecordingEvent;
import unnamed.CameraError;
import unnamed.RecordingTask;
import unnamed.FileUtils;
import unnamed.MultiTaskRunnable;
import unnamed.ThermalListener;
import unnamed.CameraInfo;
import unnamed.EventNotifier;
import unnamed.Camera;
import unnamed.ServerLocator;
import unnamed.CodecType;
import unnamed.FrameSync;
import unnamed.AudioEncoderConfig;
import unnamed.VideoEncoder;
import unnamed.VideoConfig;
import unnamed.StateFactory;
import unnamed.TaggedHolder;
import unnamed.EqualityUtil;
import unnamed.CollectionUtil;
import unnamed.PcInfo;
import unnamed.Profile;
import unnamed.DeviceHealth;
import unnamed.ListenerHub;
import unnamed.EmptyList;
import unnamed.ControllerCallback;
import unnamed.StringUtils;
import unnamed.DispatchFunction2;
import unnamed.RecordingSync;
import unnamed.DeviceInfo;
import unnamed.RecorderState;
import unnamed.AudioCodec;
import unnamed.MethodRef;
import unnamed.RecordingMonitor;

public final class Aplicativo extends Application {

    /**
     * Guards startBackground so its threads are started once per login; volatile so a change made
     * on one thread is seen by the others.
     */
    public volatile boolean started;
    /**
     * Set at the start of onCreate, so it is null before the Application is created.
     */
    public static Aplicativo instance;

    /**
     * Each holder starts with a placeholder value (empty list, false, null) until real data
     * replaces it via updateState.
     */
    public final EventNotifier pcs = StateFactory.of((List<DeviceInfo>) EmptyList.INSTANCE);
    public final EventNotifier perfis = StateFactory.of((List<Profile>) EmptyList.INSTANCE);
    public final EventNotifier gravacoes = StateFactory.of((List<JSONObject>) EmptyList.INSTANCE);
    public final EventNotifier internet = StateFactory.of(Boolean.FALSE);
    /**
     * Battery level -1 marks health that has not been read yet.
     */
    public final EventNotifier bateria = StateFactory.of(new DeviceHealth(-1, false, 0f, 0));
    public final EventNotifier atualizacao = StateFactory.of((JSONObject) null);
    public final EventNotifier desconectado = StateFactory.of(Boolean.FALSE);
    public final EventNotifier aviso = StateFactory.of((String) null);

    /**
     * These six fields are assigned only in onCreate; the matching getters below throw if read
     * before that.
     */
    public TaggedHolder sessao;
    public TaggedHolder api;
    public ServerLocator lan;
    public ListenerHub repo;
    public RecordingSync envio;
    public CameraController motor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // Order matters: api and lan take getSessao(), which throws unless sessao is already set.
        sessao = new TaggedHolder(this);
        api = new TaggedHolder(getSessao(), (byte) 3);
        lan = new ServerLocator(this, getSessao());

        // getExternalFilesDir returns null when shared storage is unavailable, so recordings fall
        // back to internal storage.
        File dados = getExternalFilesDir(null);
        if (dados == null) {
            dados = getFilesDir();
        }

        File gravacoes = new File(dados, "gravacoes");
        ListenerHub hub = new ListenerHub();
        hub.root = gravacoes;
        hub.byId = new ConcurrentHashMap<>();
        gravacoes.mkdirs();
        repo = hub;
        // The sync receives references to pcsInfo and temInternet instead of values, so it can
        // read current PC state and connectivity whenever it needs them.
        envio = new RecordingSync(getApi(), lan, getRepo(),
                new MethodRef(0, this, Aplicativo.class, "pcsInfo", "pcsInfo()Ljava/util/Map;", 0, (byte) 1),
                new MethodRef(0, this, Aplicativo.class, "temInternet", "temInternet()Z", 0, (byte) 2));

        motor = new CameraController(this, getRepo());
        // Live settings come from the "live" preference; missing keys default to 1080 rows, 30
        // fps, 6000 kbps and recording alongside the stream, and unparsable JSON falls back to a
        // default FrameSync.
        String liveJson = ((SharedPreferences) getSessao().payload).getString("live", "{}");
        try {
            JSONObject live = new JSONObject(liveJson);
            motor.liveConfig = new FrameSync(live.optString("url"), live.optString("chave"),
                    live.optInt("altura", 1080), live.optInt("fps", 30),
                    live.optInt("kbps", 6000), live.optBoolean("gravarJunto", true));
        } catch (Exception ignored) {
            motor.liveConfig = new FrameSync();
        }

        // The three observers share one handler class and are told apart only by the tag byte 0, 1
        // or 2.
        motor.configObserver = new AppActionHandler(this, (byte) 0);

        motor.finishedObserver = new AppActionHandler(this, (byte) 1);

        motor.extraObserver = new AppActionHandler(this, (byte) 2);

        // Restores the cached PC list with every entry forced offline, since cached status is
        // stale. Any bad entry aborts the whole restore and leaves pcs as the empty list.
        try {
            JSONArray cache = new JSONArray(Objects.requireNonNull(
                    ((SharedPreferences) getSessao().payload).getString("pcsCache", "[]")));
            List<DeviceInfo> lista = new ArrayList<>();
            for (int i = 0; i < cache.length(); i++) {
                DeviceInfo d = parsePc(cache.getJSONObject(i));
                lista.add(new DeviceInfo(d.id, d.tipo, d.nome, false, d.estado));
            }
            pcs.updateState(null, lista);
        } catch (Exception ignored) {
        }

        // lenteId becomes null both when the key is absent and when it holds JSON null. Other
        // defaults are 3840x2160 at 30 fps with HEVC, and unparsable JSON falls back to a default
        // VideoConfig.
        String cfg = ((SharedPreferences) getSessao().payload).getString("config", "{}");
        VideoConfig config;
        try {
            JSONObject o = new JSONObject(cfg);
            config = new VideoConfig(
                    o.isNull("lenteId") ? null : o.optString("lenteId"),
                    o.optInt("largura", 3840), o.optInt("altura", 2160),
                    o.optInt("fps", 30), o.optBoolean("altaVelocidade"),
                    o.optString("codec", "hevc"), o.optString("qualidade", "alta"),
                    o.optInt("mbps"), o.optString("estabilizacao", "auto"),
                    o.optString("antiFlicker", "60"),
                    o.optString("audioFonte", "camera"), o.optInt("audioKbps", 256),
                    o.optBoolean("estereo", true),
                    o.optInt("leveAltura", 720), o.optInt("leveKbps", 2500),
                    o.optBoolean("grade", true));
        } catch (Exception ignored) {
            config = new VideoConfig();
        }
        motor.updateConfig(config);

        // The channel uses low importance, so recording and upload notifications appear without
        // sound.
        NotificationChannel ch = new NotificationChannel("envideo",
                "Gravação e envio", NotificationManager.IMPORTANCE_LOW);
        getSystemService(NotificationManager.class).createNotificationChannel(ch);

        // A recording whose meta lacks "encerrada" was interrupted. Its last activity is the
        // newest of both file times and "inicio", and lastModified gives 0 for a missing file.
        // Example: files at 0 and inicio 5000 gives 5000.
        for (RecordCallback g : getRepo().listAll()) {
            JSONObject m = g.meta();
            if (!m.optBoolean("encerrada")) {
                long last = Math.max(g.mainFile.lastModified(),
                        Math.max(g.previewFile.lastModified(), m.optLong("inicio")));
                g.post(new RecordingTask(last, m, g));
            }
        }
        // Pending uploads are queued for every stored recording, finished or not.
        RecordingSync sync = getEnvio();
        for (RecordCallback g : sync.storage.listAll()) {
            sync.scheduleSends(g);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        pm.addThermalStatusListener(new ThermalListener(this));

        // The periodic task runs on the main thread through mainHandler.
        mainHandler.post(new PeriodicTask(this, (byte) 1));

        // Without a stored token the background threads stay off until startBackground is called.
        if (((SharedPreferences) getSessao().payload).getString("token", null) != null) {
            startBackground();
        }
    }

    /**
     * Repeated calls return at once while started is true; resetar clears the flag, so the threads
     * can start again after a new login.
     */
    public final void startBackground() {
        if (started) {
            return;
        }

        started = true;

        // desconectado is reset to false before the threads start.
        desconectado.updateState(null, Boolean.FALSE);
        // The tag byte picks each thread's job; the "sse" and "pulso" names identify them in
        // thread dumps.
        new Thread(new BackgroundTask(this, (byte)2), "sse").start();
        new Thread(new BackgroundTask(this, (byte)3), "pulso").start();
        new Thread(new BackgroundTask(this, (byte)4)).start();
    }

    /**
     * Nothing guards this, so each call starts another thread with tag 0.
     */
    public final void iniciarLan() {
        new Thread(new BackgroundTask(this, (byte)0)).start();
    }

    /** Whether the server answered lately (event stream open, heartbeat or list reload). */
    public final boolean temInternet() {
        return ((Boolean) internet.getValue()).booleanValue();
    }

    /**
     * Builds the PC view used by the sync. It keeps only devices whose tipo is "pc", keyed by id
     * in list order, with fields read from each device's estado object.
     */
    public final LinkedHashMap<String, PcInfo> pcsInfo() {
        try {
            Iterable<DeviceInfo> src = (Iterable<DeviceInfo>) pcs.getValue();
            ArrayList<DeviceInfo> dispositivos = new ArrayList<>();

            for (DeviceInfo device : src) {
                if (device.tipo.equals("pc")) {
                    dispositivos.add(device);
                }
            }

            // Map capacity is sized from the filtered count but never below 16.
            int capacidade = FileUtils.mapCapacity(CollectionUtil.sizeHint(dispositivos));
            LinkedHashMap<String, PcInfo> mapa = new LinkedHashMap<>(capacidade < 16 ? 16 : capacidade);

            for (DeviceInfo d : dispositivos) {
                JSONObject e = d.estado;
                // Devices without an "ips" array get the shared empty list.
                List<String> ips = (List<String>) EmptyList.INSTANCE;
                JSONArray ja = e.optJSONArray("ips");

                if (ja != null) {
                    ips = new ArrayList<>(ja.length());

                    for (int i = 0; i < ja.length(); i++) {
                        ips.add(ja.getString(i));
                    }
                }

                long livre = e.optLong("livre");
                String pasta = e.optString("pasta");
                // Missing estado keys give port 47900, 0 free bytes, not ready and an empty
                // folder. A duplicate id overwrites the earlier value but keeps its original
                // position in the map.
                mapa.put(d.id, new PcInfo(d.id, d.nome, d.online, ips, e.optInt("porta", 47900), livre, e.optBoolean("pronto"), pasta));
            }

            return mapa;
        } catch (JSONException e) {
            // The checked JSONException from getString is rethrown unchecked, so callers need no
            // throws clause.
            throw rethrow(e);
        }
    }

    /**
     * id, tipo and nome are required, and getString throws JSONException if any is absent. online
     * defaults to false and a missing estado becomes an empty object, so pcsInfo can read it
     * without null checks.
     */
    public static DeviceInfo parsePc(JSONObject p) {
        try {
            String id = p.getString("id");
            String tipo = p.getString("tipo");
            String nome = p.getString("nome");

            return new DeviceInfo(Objects.requireNonNull(id), Objects.requireNonNull(tipo), Objects.requireNonNull(nome), p.optBoolean("online"), p.optJSONObject("estado") != null ? p.optJSONObject("estado") : new JSONObject());
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Logs out. It starts the tag-1 thread, clears the started flag and all preferences except the
     * device id, and empties the PC, profile and recording lists.
     */
    public final void resetar() {
        new Thread(new BackgroundTask(this, (byte)1)).start();

        started = false;
        TaggedHolder sessao = getSessao();
        // The device id is read before clear() because the clear would otherwise wipe it.
        // SharedPreferences.Editor applies clear() before any puts in the same edit, so the put
        // survives.
        String aparelhoId = sessao.lerAparelhoId();
        ((SharedPreferences) sessao.payload).edit().clear().putString("aparelhoId", aparelhoId).apply();
        EmptyList vazia = EmptyList.INSTANCE;
        pcs.updateState(null, vazia);
        perfis.updateState(null, vazia);
        gravacoes.updateState(null, vazia);
    }

    /**
     * Deletes a recording's local files only when "apagarDepois" is set, the recording exists and
     * is not already marked apagadoLocal, and every destination reports its "orig" upload as
     * completo. A missing or empty destinos array leaves the files alone.
     */
    public final void deleteIfUploaded(JSONObject meta) {
        try {
            SharedPreferences prefs = (SharedPreferences) getSessao().payload;

            if (prefs.getBoolean("apagarDepois", false)) {
                String id = meta.optString("id");
                RecordCallback g = getRepo().find(id);

                if (g != null && !g.meta().optBoolean("apagadoLocal")) {
                    JSONArray ds = meta.optJSONArray("destinos");
                    if (ds == null) {
                        return;
                    }

                    if (ds.length() == 0) {
                        return;
                    }

                    // One incomplete or missing "orig" stops the deletion. Example: two
                    // destinations, the second without completo true, returns with nothing
                    // deleted.
                    for (int i = 0; i < ds.length(); i++) {
                        JSONObject orig = ds.getJSONObject(i).optJSONObject("orig");
                        if (orig == null || !orig.optBoolean("completo")) {
                            return;
                        }
                    }

                    // Looks the recording up again just before deleting, so files are only touched
                    // if it is still registered.
                    g = getRepo().find(id);
                    if (g == null) {
                        return;
                    }

                    g.mainFile.delete();
                    g.previewFile.delete();
                    // Event 20 is posted after both files are deleted.
                    g.post(new RecordingEvent((byte)20));
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Starts a recording, or returns the current one if the controller is already recording or
     * stopping. It returns null when the camera is not open, no lens or format is selected, free
     * space is under 1 GB, or the encoder or session setup fails.
     */
    public final RecordCallback iniciarGravacao() {
        try {
            CodecType h264 = CodecType.H264;
            // The title name falls back from the profile name to "contaNome", then to "Sem nome"
            // if that is blank.
            String perfil = getSessao().getPerfilNome();
            if (perfil == null) {
                perfil = ((SharedPreferences) getSessao().payload).getString("contaNome", "");
                if (StringUtils.isBlank(perfil)) {
                    perfil = "Sem nome";
                }
            }

            CameraController m = getMotor();
            String perfilId = ((SharedPreferences) getSessao().payload).getString("perfilId", null);
            String aparelhoNome = getSessao().lerAparelhoNome();
            List<String> destinos = CollectionUtil.toList(getSessao().lerDestinos());

            RecorderState st = (RecorderState) m.stateFlow.getValue();
            RecordCallback g;
            if (!st.recording && !st.stopping) {
                if (m.cameraDevice == null) {
                    // Readiness failures are shown to the user by copying an error message into
                    // the recorder state.
                    m.stateFlow.updateState(null, RecorderState.copy((RecorderState) m.stateFlow.getValue(), false, "A câmera ainda não abriu", null, null, 0, null, false, false, 0, null, 0, 0, 0f, null, null, 0, 0, 0f, 0, false, 1048573));
                    return null;
                }

                CameraInfo c = m.selectedCamera;
                if (c == null) {
                    return null;
                }

                Camera f = m.selectedFormat;
                if (f == null) {
                    return null;
                }

                // The threshold is 10^9 bytes of usable space on the recordings volume.
                if (m.repository.root.getUsableSpace() < 1000000000L) {
                    m.stateFlow.updateState(null, RecorderState.copy((RecorderState) m.stateFlow.getValue(), false, "Menos de 1 GB livre no celular", null, null, 0, null, false, false, 0, null, 0, 0, 0f, null, null, 0, 0, 0f, 0, false, 1048573));
                    return null;
                }

                String gid = UUID.randomUUID().toString();
                long inicio = System.currentTimeMillis();
                int bps = m.computeBitrate();
                // Only codec "avc" selects H.264; any other value records HEVC.
                String mime = EqualityUtil.areEqual(m.requestedConfig.codec, "avc") ? "video/avc" : "video/hevc";
                int orientacao = c.sensorOrientation;
                // Front cameras subtract the device rotation and back cameras add it. The +360
                // keeps the front value non-negative before the modulo. Example: front,
                // orientation 270, encoderRotation 90 gives (270 - 90 + 360) % 360 = 180; back,
                // orientation 90, encoderRotation 270 gives 360 % 360 = 0.
                int graus = c.front ? orientacao - m.encoderRotation + 360 : orientacao + m.encoderRotation;
                int rotacao = graus % 360;

                // The title appends the start time formatted as day/month hour:minute in the pt-BR
                // locale.
                SimpleDateFormat fmt = new SimpleDateFormat("dd/MM HH:mm", new Locale("pt", "BR"));
                String titulo = perfil + " · " + fmt.format(new Date(inicio));
                // conf records the lens and format actually chosen, the computed bitrate and
                // rotation, the light-copy settings and the phone model.
                JSONObject conf = new JSONObject()
                        .put("lente", c.id).put("largura", f.width).put("altura", f.height).put("fps", f.fps)
                        .put("codec", m.requestedConfig.codec).put("bps", bps).put("altaVelocidade", f.highSpeed)
                        .put("rotacao", rotacao)
                        .put("leve", new JSONObject()
                                .put("altura", m.requestedConfig.leveAltura).put("kbps", m.requestedConfig.leveKbps))
                        .put("modelo", Build.MANUFACTURER + " " + Build.MODEL);
                JSONObject meta = new JSONObject()
                        .put("id", gid).put("perfilId", perfilId).put("perfilNome", perfil).put("celularNome", aparelhoNome)
                        .put("titulo", titulo).put("inicio", inicio).put("rotacao", rotacao)
                        .put("destinos", new JSONArray(destinos)).put("config", conf).put("marcadores", new JSONArray());
                // Each recording lives in a folder named by its UUID, with meta.json written
                // before the RecordCallback is created and registered for find(gid).
                File pasta = new File(m.repository.root, gid);
                pasta.mkdirs();
                File metaFile = new File(pasta, "meta.json");
                String text = meta.toString();
                FileUtils.writeText(metaFile, text);
                g = new RecordCallback(pasta);
                m.repository.byId.put(gid, g);
                VideoEncoder me;
                try {
                    me = new VideoEncoder(mime, f.width, f.height, f.fps, bps, new ControllerCallback(m, (byte) 5), new DispatchFunction2(m,(byte)1));
                } catch (Exception e) {

                    // Encoder creation failure is reported as a CameraError with tag 21.
                    m.updateState(new CameraError(f, e, (byte)21));

                    return null;
                }

                // The main file's container type follows the chosen codec, while the light copy
                // below always uses H.264.
                AudioEncoderConfig principal = new AudioEncoderConfig(g.mainFile, EqualityUtil.areEqual(m.requestedConfig.codec, "avc") ? h264 : CodecType.HEVC);

                int canais = m.requestedConfig.estereo ? 2 : 1;

                // Index of 48 kHz in the sample rate table, falling back to index 3
                int taxa = -1;
                for (int k = 0; k < 13; k++) {
                    if (AudioEncoderConfig.SAMPLE_RATES[k] == 48000) {
                        taxa = k;
                        break;
                    }
                }
                principal.sampleRateIndex = taxa < 0 ? 3 : taxa;
                principal.channelCount = canais;

                m.originalOutput = new AudioCodec(principal);

                // The light copy gets the same 48 kHz index and channel count as the main file.
                AudioEncoderConfig leve = new AudioEncoderConfig(g.previewFile, h264);

                canais = m.requestedConfig.estereo ? 2 : 1;

                taxa = -1;
                for (int k = 0; k < 13; k++) {
                    if (AudioEncoderConfig.SAMPLE_RATES[k] == 48000) {
                        taxa = k;
                        break;
                    }
                }
                leve.sampleRateIndex = taxa < 0 ? 3 : taxa;
                leve.channelCount = canais;

                // The light output reuses the stored codec config data when the controller already
                // has it.
                if (m.cachedVideoConfig != null) {
                    leve.csd = m.cachedVideoConfig;
                }

                m.lightOutput = new AudioCodec(leve);

                m.recordCallback = g;

                // State switches to recording with the start time and id before the encoders
                // start, so observers see the new recording id.
                m.stateFlow.updateState(null, RecorderState.copy((RecorderState) m.stateFlow.getValue(), false, null, null, null, 0, null, true, false, inicio, gid, 0, 0, 0f, null, null, 0, 0, 0f, 0, false, 979133));

                m.startEncoders(false);

                if (m.lightEncoder != null) {
                    try {
                        MediaCodec codecInstance = m.lightEncoder.codec;
                        Bundle params = new Bundle();
                        // "request-sync" asks MediaCodec for a sync frame so the light stream can
                        // begin on a key frame; failures are ignored.
                        params.putInt("request-sync", 0);
                        codecInstance.setParameters(params);
                    } catch (Exception ignored) {
                    }
                }

                me.start();
                m.originalEncoder = me;

                // The camera session is rebuilt to feed the main encoder's input surface. If that
                // fails, the recording is finished at once and null is returned.
                if (!m.reconfigureSession(me.inputSurface)) {
                    m.finishRecording(true);
                    return null;
                } else {
                    // Two follow-up checks run on the camera handler, after 1.5 s and 1 s.
                    m.cameraHandler.postDelayed(new MultiTaskRunnable(m, c, g, (byte) 4), 1500L);
                    m.cameraHandler.postDelayed(new RecordingMonitor(m), 1000L);
                }
            } else {
                g = m.recordCallback;
            }

            // In the already-recording branch the controller may hold no callback, giving null.
            if (g == null) {
                return null;
            }

            // With no destination PCs selected the recording still proceeds and only a warning is
            // published.
            if (getSessao().lerDestinos().isEmpty()) {
                aviso.updateState(null, "Nenhum PC marcado: gravando só no celular. Marque um PC na aba Computadores.");
            }

            // Uploads are scheduled for both new and already running recordings.
            getEnvio().scheduleSends(g);
            return g;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Each getter throws through throwUninitialized if onCreate has not set the field; the
     * following throw null is unreachable and only tells the compiler the branch ends.
     */
    public final TaggedHolder getApi() {
        TaggedHolder holder = api;
        if (holder == null) {
            EqualityUtil.throwUninitialized("api");
            throw null;
        }
        return holder;
    }

    public final RecordingSync getEnvio() {
        RecordingSync sync = envio;
        if (sync == null) {
            EqualityUtil.throwUninitialized("envio");
            throw null;
        }
        return sync;
    }

    public final CameraController getMotor() {
        CameraController controller = motor;
        if (controller == null) {
            EqualityUtil.throwUninitialized("motor");
            throw null;
        }
        return controller;
    }

    public final ListenerHub getRepo() {
        ListenerHub hub = repo;
        if (hub == null) {
            EqualityUtil.throwUninitialized("repo");
            throw null;
        }
        return hub;
    }

    public final TaggedHolder getSessao() {
        TaggedHolder holder = sessao;
        if (holder == null) {
            EqualityUtil.throwUninitialized("sessao");
            throw null;
        }
        return holder;
    }

    /**
     * Builds the status object from recorder state, battery health, session preferences and free
     * space. "inicio" is 0 when not recording, and org.json drops keys whose value is null, such
     * as camera or lente when unset.
     */
    public final JSONObject statusJson() throws JSONException {
        RecorderState state = (RecorderState)getMotor().stateFlow.getValue();
        DeviceHealth health = (DeviceHealth)bateria.getValue();

        JSONObject result = new JSONObject()
                .put("bateria", health.batteryLevel).put("carregando", health.charging).put("temperatura", Float.valueOf(health.temperature)).put("termico", health.thermalState)
                .put("gravando", state.recording).put("inicio", state.recording ? state.startTimeMs : 0L).put("gravId", state.recordingId)
                .put("perfil", getSessao().getPerfilNome())
                .put("perfilId", ((SharedPreferences) getSessao().payload).getString("perfilId", null))
                .put("camera", state.mode != null ? state.mode.toJson() : null)
                .put("lente", state.lens != null ? state.lens.id : null)
                .put("aberta", state.isOpen).put("live", state.live).put("livre", getRepo().root.getUsableSpace())
                .put("versao", "1.0.0").put("destinos", new JSONArray(CollectionUtil.toList(getSessao().lerDestinos())));

        return result;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception escape; returning RuntimeException lets callers
        // write "throw rethrow(e)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
