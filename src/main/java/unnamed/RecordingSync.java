/*
 * Pushes recordings and their files to a server. scheduleSends starts background threads: one
 * metadata-sync thread per unsynchronized recording and one send thread per recording and
 * undelivered destination, registered in two concurrent maps so a running key is not started
 * again. syncRecording is the sync loop. It re-reads the recording's metadata each round and
 * issues registration, cover, marker and closing requests through the client, backing off on
 * failure. The HTTP helpers either talk directly to a LAN server over HttpURLConnection with an
 * X-Envideo token from lan, or, for offset and upload with a null server, go through the client's
 * relay path. Per-destination progress is published as an immutable nested map through
 * uploadsState.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecordingSync {
    public final TaggedHolder client;
    public final ServerLocator lan;
    public final ListenerHub storage;
    public final MethodRef pcsInfo;
    public final MethodRef temInternet;
    public final EventNotifier uploadsState;
    public final EventNotifier uploadsView;
    /**
     * Keyed by recording id, a vertical bar, then destination. The recording id alone is the key
     * in syncThreads.
     */
    public final ConcurrentHashMap<String, Thread> sendThreads;
    public final ConcurrentHashMap<String, Thread> syncThreads;
    /**
     * Its waiters are woken with notifyAll each time a recording is registered with the server.
     */
    public volatile Object lock;

    public RecordingSync(TaggedHolder client, ServerLocator lan, ListenerHub storage, MethodRef pcsInfo, MethodRef temInternet) {
        this.client = client;
        this.lan = lan;
        this.storage = storage;
        this.pcsInfo = pcsInfo;
        this.temInternet = temInternet;
        // The state starts as an empty mapping, and uploadsView points at the same notifier.
        this.uploadsState = StateFactory.of(EmptyMapping.INSTANCE);
        this.uploadsView = this.uploadsState;
        this.sendThreads = new ConcurrentHashMap<>();
        this.syncThreads = new ConcurrentHashMap<>();
        this.lock = new Object();
    }

    /**
     * Turns a failed response into a message. It reads the error stream as UTF-8 JSON and returns
     * its "erro" field, or "erro <code>" when the field is absent. With no error stream it parses
     * "{}", which gives the same fallback. Any failure, such as a body that is not JSON, also
     * yields "erro <code>", for example "erro 404". An IOException from getResponseCode inside the
     * catch still propagates.
     */
    public static String readErrorMessage(HttpURLConnection connection) throws IOException {
        try {
            InputStream errorStream = connection.getErrorStream();
            String responseBody;
            if (errorStream != null) {
                InputStreamReader reader = new InputStreamReader(errorStream, TextCharsets.utf8);
                responseBody = TextReaders.readText(new BufferedReader(reader, 8192));
            } else {
                responseBody = "{}";
            }
            return new JSONObject(responseBody).optString("erro", "erro " + connection.getResponseCode());
        } catch (Exception e) {
            return ColorMath.concat("erro ", connection.getResponseCode());
        }
    }

    /**
     * POSTs the JSON body to the recording's "abrir" path. Any status other than 200 throws
     * ApiException carrying the server's message. The connection is disconnected on every
     * path.
     */
    public final void openRecording(ServerInfo server, RecordCallback recording, JSONObject body) throws IOException, InvalidKeyException, NoSuchAlgorithmException, ApiException {
        HttpURLConnection connection = server.open("/v1/g/" + recording.id + "/abrir");
        try {
            byte[] bytes = body.toString().getBytes(TextCharsets.utf8);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("X-Envideo", this.lan.buildAuthToken());
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            // Fixed-length streaming must be given the exact byte count, so the length comes from
            // the UTF-8 bytes, not from the string's character count.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(bytes);
            } catch (Throwable writeError) {
                FileUtils.closeFinally(outputStream, writeError);
                throw writeError;
            }
            outputStream.close();
            if (connection.getResponseCode() != 200) {
                int responseCode = connection.getResponseCode();
                throw new ApiException(readErrorMessage(connection), responseCode);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Returns the server's "ate" value for this resource, or 0 if the response has none. A null
     * server routes through the client's relay path, which includes the destination. The direct
     * path has no destination segment.
     */
    public final long fetchOffset(ServerInfo server, String recordingId, String destination, String resource) throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException, ApiException {
        if (server == null) {
            // For recording "abc", destination "d1" and resource "video", the relay path is
            // /api/ponte/abc/d1/video, requested with a 15-second timeout.
            String path = ColorMath.builder("/api/ponte/", recordingId, "/", destination, "/").append(resource).toString();
            return this.client.requisitar("GET", path, null, 15000).optLong("ate", 0L);
        }
        // The same inputs give /v1/g/abc/video on the direct path.
        HttpURLConnection connection = server.open("/v1/g/" + recordingId + "/" + resource);
        try {
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(8000);
            connection.setRequestProperty("X-Envideo", this.lan.buildAuthToken());
            if (connection.getResponseCode() != 200) {
                int responseCode = connection.getResponseCode();
                throw new ApiException(readErrorMessage(connection), responseCode);
            }
            InputStream inputStream = connection.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.utf8);
            String responseBody = TextReaders.readText(new BufferedReader(reader, 8192));
            return new JSONObject(responseBody).optLong("ate", 0L);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Sends the first length bytes of data as the chunk starting at offset and returns the
     * server's "ate" value, which defaults to offset + length. For example, offset 1000 and length
     * 500 return 1500 when "ate" is missing. The relay path uses a 120-second timeout, and the
     * direct path PUTs to ?de=offset with a 30-second read timeout.
     */
    public final long uploadChunk(ServerInfo server, String recordingId, String destination, String resource, long offset, byte[] data, int length) throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException, ApiException {
        if (server == null) {
            String path = ColorMath.builder("/api/ponte/", recordingId, "/", destination, "/").append(resource).append("?de=").append(offset).toString();
            return this.client.enviarBytes(path, data, length, 120000).optLong("ate", offset + length);
        }
        HttpURLConnection connection = server.open(ColorMath.builder("/v1/g/", recordingId, "/", resource, "?de=").append(offset).toString());
        try {
            connection.setRequestMethod("PUT");
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("X-Envideo", this.lan.buildAuthToken());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setDoOutput(true);
            // The fixed length must equal the bytes actually written, so length must not exceed
            // data.length.
            connection.setFixedLengthStreamingMode(length);
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(data, 0, length);
            } catch (Throwable writeError) {
                FileUtils.closeFinally(outputStream, writeError);
                throw writeError;
            }
            outputStream.close();
            if (connection.getResponseCode() != 200) {
                int responseCode = connection.getResponseCode();
                throw new ApiException(readErrorMessage(connection), responseCode);
            }
            InputStream inputStream = connection.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.utf8);
            String responseBody = TextReaders.readText(new BufferedReader(reader, 8192));
            return new JSONObject(responseBody).optLong("ate", offset + length);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Follows the same request pattern as openRecording, aimed at the "fim" path with a 30-second
     * read timeout. Only the status is checked, and no response body is read.
     */
    public final void finishRecording(ServerInfo server, RecordCallback recording, JSONObject body) throws IOException, InvalidKeyException, NoSuchAlgorithmException, ApiException {
        HttpURLConnection connection = server.open("/v1/g/" + recording.id + "/fim");
        try {
            byte[] bytes = body.toString().getBytes(TextCharsets.utf8);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("X-Envideo", this.lan.buildAuthToken());
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream outputStream = connection.getOutputStream();
            try {
                outputStream.write(bytes);
            } catch (Throwable writeError) {
                FileUtils.closeFinally(outputStream, writeError);
                throw writeError;
            }
            outputStream.close();
            if (connection.getResponseCode() != 200) {
                int responseCode = connection.getResponseCode();
                throw new ApiException(readErrorMessage(connection), responseCode);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Nothing is started for a recording flagged "apagadoLocal". The sync thread is started only
     * while "sincronizada" is false. Send threads are started for each destination listed in
     * "destinos" that is not yet a key of "entregues". Thread names carry six-character prefixes
     * of the ids.
     */
    public final void scheduleSends(RecordCallback recording) {
        try {
            JSONObject json = recording.meta();
            if (json.optBoolean("apagadoLocal")) {
                return;
            }
            if (!json.optBoolean("sincronizada")) {
                ConcurrentHashMap<String, Thread> syncThreads = this.syncThreads;
                String id = recording.id;
                if (!syncThreads.containsKey(id)) {
                    Thread thread = new Thread(new DispatchTask(this, recording, (byte) 2), "sinc-".concat(StringUtils.prefix(id, 6)));
                    syncThreads.put(id, thread);
                    thread.start();
                }
            }
            List destinations;
            // The destination list is copied while holding the recording's monitor, so the loop
            // below runs without holding it.
            synchronized (recording) {
                JSONArray jsonArray = recording.state.optJSONArray("destinos");
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    ArrayList arrayList = new ArrayList<>(length);
                    destinations = arrayList;
                    for (int i = 0; i < length; i++) {
                        arrayList.add(jsonArray.getString(i));
                    }
                } else {
                    destinations = EmptyList.INSTANCE;
                }
            }
            for (String destination : (List<String>) destinations) {
                boolean delivered;
                // A destination counts as delivered only if it appears as a key in the "entregues"
                // object. The check is taken under the recording's monitor for each destination.
                synchronized (recording) {
                    JSONObject deliveredJson = recording.state.optJSONObject("entregues");
                    delivered = deliveredJson != null && deliveredJson.has(destination);
                }
                if (!delivered) {
                    String key = recording.id + "|" + destination;
                    if (!this.sendThreads.containsKey(key)) {
                        Thread thread = new Thread(new MultiTaskRunnable(this, recording, destination, (byte) 3),
                                "envio-" + StringUtils.prefix(recording.id, 6) + "-" + StringUtils.prefix(destination, 6));
                        this.sendThreads.put(key, thread);
                        thread.start();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked JSONException from getString, leaves
            // unchanged through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copy-on-write update that copies the outer map and the recording's inner map, sets the
     * destination's progress, then publishes the new outer map. Snapshots already read from
     * getValue are never mutated. For example, {r1:{d1:p}} with (r1, d2, q) becomes {r1:{d1:p,
     * d2:q}}, and insertion order is kept.
     */
    public final void putDestinationState(String recordingId, String destination, ProgressInfo progressInfo) {
        EventNotifier notifier = this.uploadsState;
        Map value = (Map) notifier.getValue();
        LinkedHashMap map = new LinkedHashMap<>(value);
        Map existing = (Map) map.get(recordingId);
        Map destinations = existing == null ? EmptyMapping.INSTANCE : existing;
        Map updated = new LinkedHashMap<>(destinations);
        updated.put(destination, progressInfo);
        map.put(recordingId, updated);
        notifier.updateState(null, map);
    }

    /**
     * The inner loop runs rounds and retries. A successful round breaks to the outer loop, which
     * resets retryDelay to 2000. The method returns once metadata shows "sincronizada" or
     * "apagadoLocal", or after the closing PATCH succeeds. Each step runs only while its own
     * metadata flag or count says it is still pending.
     */
    public final void syncRecording(RecordCallback recording) {
        while (true) {
            long retryDelay = 2000L;
            while (true) {
                JSONObject json = recording.meta();
                if (json.optBoolean("sincronizada") || json.optBoolean("apagadoLocal")) {
                    return;
                }
                // While internet is missing, it polls every 3 s without touching the backoff.
                if (!((Boolean) this.temInternet.get())) {
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException ignored) {
                    }
                    continue;
                }
                try {
                    // Registration sends the id, profile, title, start time, config and
                    // destinations. Missing config or destinations are sent as empty JSON values.
                    if (!json.optBoolean("registrada")) {
                        JSONObject body = new JSONObject().put("id", recording.id)
                                .put("perfilId", json.optString("perfilId"))
                                .put("perfilNome", json.optString("perfilNome"))
                                .put("titulo", json.optString("titulo"))
                                .put("inicio", json.optLong("inicio"));
                        JSONObject config = json.optJSONObject("config");
                        if (config == null) {
                            config = new JSONObject();
                        }
                        body = body.put("config", config);
                        JSONArray destinations = json.optJSONArray("destinos");
                        if (destinations == null) {
                            destinations = new JSONArray();
                        }
                        this.client.requisitar("POST", "/api/gravacoes", body.put("destinos", destinations), 15000);
                        recording.post(new Dispatcher((byte) 8));
                        // Registration is signalled to threads waiting on lock, as noted on that
                        // field.
                        synchronized (this.lock) {
                            this.lock.notifyAll();
                        }
                    }
                    if (!json.optBoolean("capaEnviada") && recording.cover.exists()) {
                        byte[] bytes = FileUtils.readFile(recording.cover);
                        this.client.enviarBytes("/api/gravacoes/" + recording.id + "/capa", bytes, bytes.length, 60000);
                        recording.post(new Dispatcher((byte) 9));
                    }
                    int sentMarkers = json.optInt("marcadoresEnviados", 0);
                    JSONArray markers = json.optJSONArray("marcadores");
                    if (markers == null) {
                        markers = new JSONArray();
                    }
                    // The full marker array is resent whenever its length differs from the sent
                    // count. For example, 3 markers with 2 sent triggers a PATCH carrying all 3.
                    if (markers.length() != sentMarkers) {
                        this.client.requisitar("PATCH", "/api/gravacoes/" + recording.id,
                                new JSONObject().put("marcadores", markers), 15000);
                        recording.post(new MarkerUpdate(markers, (byte) 21));
                    }
                    // The closing PATCH reports state "interrompida" when that flag is set and
                    // "encerrada" otherwise, together with the end time, duration, totals and
                    // markers.
                    if (json.optBoolean("encerrada")) {
                        this.client.requisitar("PATCH", "/api/gravacoes/" + recording.id,
                                new JSONObject()
                                        .put("estado", json.optBoolean("interrompida") ? "interrompida" : "encerrada")
                                        .put("fim", json.optLong("fim"))
                                        .put("duracaoMs", json.optLong("duracaoMs"))
                                        .put("totalOrig", json.optLong("totalOrig"))
                                        .put("totalLeve", json.optLong("totalLeve"))
                                        .put("marcadores", markers), 15000);
                        recording.post(new Dispatcher((byte) 10));
                        return;
                    }
                    try {
                        // Pauses 1.5 seconds between rounds while the recording is still open. An
                        // interrupt only ends the sleep early, and the loop carries on.
                        Thread.sleep(1500L);
                    } catch (InterruptedException ignored) {
                    }
                } catch (ApiException e) {
                    // A 401 waits a flat 10 seconds and does not grow retryDelay.
                    if (e.code == 401) {
                        try {
                            Thread.sleep(10000L);
                        } catch (InterruptedException ignored) {
                        }
                        continue;
                    }
                    try {
                        Thread.sleep(retryDelay);
                    } catch (InterruptedException ignored) {
                    }
                    // Exponential backoff that doubles from 2000 through 4000, 8000 and 16000,
                    // then is capped at 30000 ms.
                    retryDelay *= 2L;
                    if (retryDelay > 30000L) {
                        retryDelay = 30000L;
                    }
                    continue;
                } catch (Exception e) {
                    try {
                        Thread.sleep(retryDelay);
                    } catch (InterruptedException ignored) {
                    }
                    retryDelay *= 2L;
                    if (retryDelay > 30000L) {
                        retryDelay = 30000L;
                    }
                    continue;
                }
                // a successful round restarts the retry delay
                break;
            }
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, checked or not. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
