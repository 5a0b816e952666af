// Replacement for the Envideo PC receiver (the desktop companion program), for runs and tests on this machine.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The PC receiver (analysis/backend.md §2), JDK only, on 127.0.0.1. It signs in to the API server
 * with the account's e-mail and password as a device of tipo "pc" (its id kept in pasta/pc-id),
 * publishes its estado {ips, porta, livre, pronto, pasta} every 3 s, answers discovery on UDP 47901
 * ("ENVIDEO?&lt;contaId&gt;" → "ENVIDEO!&lt;pcId&gt;") and keeps each recording in pasta/&lt;id&gt;/ (meta.json,
 * leve.ts, orig.ts). Every route but /v1/ola needs X-Envideo = aparelhoId.ts.hex(HMAC-SHA256(segredo,
 * contaId.aparelhoId.ts)), within 5 minutes; 401 {"erro"} otherwise. With each estado it also fetches
 * what phones relayed through the server for it (GET /api/ponte/.../dados) into the same folders.
 * <pre>
 * GET  /v1/ola                      → {pcId, contaId}
 * POST /v1/g/{id}/abrir             meta → {}
 * GET  /v1/g/{id}/{leve|orig}       → {ate}   (bytes held)
 * PUT  /v1/g/{id}/{leve|orig}?de=N  bytes written from N (N ≤ ate, else 409 {erro, ate}; 507 when the disk is full) → {ate}
 * POST /v1/g/{id}/fim               meta → {} once both files reach totalLeve/totalOrig (409 before); the
 *                                   server is told (POST /api/gravacoes/{id}/recebido, completo), retried until it answers
 * </pre>
 */
public final class PcReceiver {
    public static final int DESCOBERTA = 47901;

    private final String api, contaId, segredo, pcId;
    private String token;
    private final File pasta;
    private final HttpServer http;
    private final DatagramSocket udp;
    private final ScheduledExecutorService relogio;
    /** Finished recordings the server has not been told of yet. */
    private final Set<String> avisar = ConcurrentHashMap.newKeySet();

    private PcReceiver(String api, String email, String senha, File pasta, int port) throws IOException {
        this.api = api;
        this.pasta = pasta;
        pasta.mkdirs();
        File idFile = new File(pasta, "pc-id");
        if (!idFile.isFile()) Files.writeString(idFile.toPath(), "pc-" + UUID.randomUUID());
        Map<String, Object> r = chamar("POST", "/api/conta/entrar", Map.of("email", email, "senha", senha,
                "aparelho", Map.of("tipo", "pc", "id", Files.readString(idFile.toPath()).trim(), "nome", "Computador",
                        "modelo", System.getProperty("os.name"))));
        token = (String) r.get("token");
        contaId = (String) ((Map<?, ?>) r.get("conta")).get("id");
        segredo = (String) ((Map<?, ?>) r.get("conta")).get("segredo");
        pcId = (String) ((Map<?, ?>) r.get("aparelho")).get("id");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.setExecutor(Executors.newCachedThreadPool(daemon("pc-http")));
        http.createContext("/", this::atender);
        http.start();
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), DESCOBERTA));
        daemon("pc-descoberta").newThread(this::descoberta).start();
        relogio = Executors.newSingleThreadScheduledExecutor(daemon("pc-pulso"));
        relogio.scheduleWithFixedDelay(this::pulso, 0, 3, TimeUnit.SECONDS);
    }

    /** Signs in and starts serving; port 0 picks a free one. */
    public static PcReceiver start(String api, String email, String senha, File pasta, int port) {
        try {
            return new PcReceiver(api, email, senha, pasta, port);
        } catch (IOException e) {
            throw new IllegalStateException("PcReceiver: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String pcId() {
        return pcId;
    }

    /** Stops answering (the files stay); the server sees it offline once its estado goes stale. */
    public void stop() {
        relogio.shutdownNow();
        udp.close();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** java replacement.PcReceiver API E-MAIL SENHA [PASTA] [PORTA] */
    public static void main(String[] a) throws InterruptedException {
        PcReceiver pc = start(a[0], a[1], a[2], new File(a.length > 3 ? a[3] : "envideo-pc"), a.length > 4 ? Integer.parseInt(a[4]) : 47900);
        System.out.println("PC " + pc.pcId + " em http://127.0.0.1:" + pc.port());
        Thread.currentThread().join();
    }

    private static java.util.concurrent.ThreadFactory daemon(String nome) {
        return r -> {
            Thread t = new Thread(r, nome);
            t.setDaemon(true);
            return t;
        };
    }

    private void pulso() {
        try {
            chamar("POST", "/api/pulso", Map.of("ips", List.of("127.0.0.1"), "porta", port(),
                    "livre", pasta.getUsableSpace(), "pronto", true, "pasta", pasta.getAbsolutePath()));
            puxarDaPonte();
            avisarServidor();
        } catch (Exception e) {
            System.err.println("pc: pulso: " + e.getMessage());
        }
    }

    private void avisarServidor() throws IOException {
        for (String id : avisar) {
            File g = new File(pasta, id);
            chamar("POST", "/api/gravacoes/" + id + "/recebido",
                    Map.of("leve", new File(g, "leve.ts").length(), "orig", new File(g, "orig.ts").length(), "completo", true));
            avisar.remove(id);
        }
    }

    /**
     * Fetches what phones relayed through the server for this PC (from what pasta already holds)
     * and, once a closed recording is whole, keeps its meta and tells the server as after "fim".
     */
    private void puxarDaPonte() throws IOException {
        for (Object o : (List<?>) chamar("GET", "/api/gravacoes", null).get("gravacoes")) {
            Map<?, ?> g = (Map<?, ?>) o;
            File dir = new File(pasta, (String) g.get("id"));
            File leve = new File(dir, "leve.ts"), orig = new File(dir, "orig.ts"), meta = new File(dir, "meta.json");
            long totalLeve = numero(g.get("totalLeve")), totalOrig = numero(g.get("totalOrig"));
            boolean fechada = !"gravando".equals(g.get("estado"));
            boolean inteira = fechada && leve.exists() && leve.length() >= totalLeve && orig.length() >= totalOrig;
            for (Object d : (List<?>) g.get("destinos")) {
                Map<?, ?> destino = (Map<?, ?>) d;
                if (!pcId.equals(destino.get("id")) || (inteira && meta.exists())) {
                    continue;
                }
                for (File f : new File[] {leve, orig}) {
                    String res = f == leve ? "leve" : "orig";
                    while (f.length() < numero(((Map<?, ?>) destino.get(res)).get("ponte"))) {
                        byte[] b = pedir("GET", "/api/ponte/" + g.get("id") + "/" + pcId + "/" + res + "/dados?de=" + f.length(), null);
                        dir.mkdirs();
                        Files.write(f.toPath(), b, java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
                    }
                }
                if (fechada && leve.exists() && leve.length() >= totalLeve && orig.length() >= totalOrig) {
                    Files.writeString(meta.toPath(), ApiServer.Json.write(g));
                    avisar.add((String) g.get("id"));
                }
            }
        }
    }

    private void descoberta() {
        byte[] b = new byte[512];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(b, b.length);
                udp.receive(p);
                if (new String(b, 0, p.getLength(), StandardCharsets.UTF_8).equals("ENVIDEO?" + contaId)) {
                    byte[] r = ("ENVIDEO!" + pcId).getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(r, r.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void atender(HttpExchange ex) {
        try {
            String[] p = ex.getRequestURI().getPath().split("/");
            String m = ex.getRequestMethod();
            if (p.length == 3 && p[2].equals("ola")) {
                responder(ex, 200, Map.of("pcId", pcId, "contaId", contaId));
                return;
            }
            if (p.length != 5 || !p[1].equals("v1") || !p[2].equals("g") || !p[3].matches("[A-Za-z0-9_-]{1,80}")) {
                responder(ex, 404, Map.of("erro", "Rota não encontrada"));
                return;
            }
            if (!assinado(ex.getRequestHeaders().getFirst("X-Envideo"))) {
                responder(ex, 401, Map.of("erro", "Assinatura inválida"));
                return;
            }
            File g = new File(pasta, p[3]);
            File f = new File(g, p[4] + ".ts");
            boolean arquivo = p[4].equals("leve") || p[4].equals("orig");
            byte[] corpo;
            try (InputStream in = ex.getRequestBody()) {
                corpo = in.readAllBytes();
            }
            if (m.equals("POST") && p[4].equals("abrir")) {
                g.mkdirs();
                Files.write(new File(g, "meta.json").toPath(), corpo);
                responder(ex, 200, Map.of());
            } else if (m.equals("POST") && p[4].equals("fim")) {
                Map<?, ?> meta = (Map<?, ?>) ApiServer.Json.read(new String(corpo, StandardCharsets.UTF_8));
                long leve = new File(g, "leve.ts").length(), orig = new File(g, "orig.ts").length();
                if (leve < numero(meta.get("totalLeve")) || orig < numero(meta.get("totalOrig"))) {
                    responder(ex, 409, Map.of("erro", "Faltam bytes: leve " + leve + ", original " + orig));
                    return;
                }
                Files.write(new File(g, "meta.json").toPath(), corpo);
                avisar.add(p[3]);
                try {
                    avisarServidor();
                } catch (IOException e) {
                    System.err.println("pc: recebido " + p[3] + ": " + e.getMessage());
                }
                responder(ex, 200, Map.of());
            } else if (m.equals("GET") && arquivo) {
                responder(ex, 200, Map.of("ate", f.length()));
            } else if (m.equals("PUT") && arquivo) {
                String q = ex.getRequestURI().getRawQuery();
                long de = Long.parseLong(q == null ? "" : q.replaceFirst("^.*\\bde=(\\d+).*$", "$1"));
                if (!g.isDirectory() || de > f.length()) {
                    responder(ex, 409, Map.of("erro", "Posição errada: o PC tem " + f.length() + " bytes", "ate", f.length()));
                } else if (pasta.getUsableSpace() < corpo.length) {
                    responder(ex, 507, Map.of("erro", "Disco do PC cheio"));
                } else {
                    try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
                        out.seek(de);
                        out.write(corpo);
                    }
                    responder(ex, 200, Map.of("ate", f.length()));
                }
            } else {
                responder(ex, 404, Map.of("erro", "Rota não encontrada"));
            }
        } catch (Exception e) {
            responder(ex, 400, Map.of("erro", "Pedido inválido: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    /** The phone's X-Envideo: its id, the time in seconds and the HMAC of contaId.id.time with the account's secret. */
    private boolean assinado(String h) {
        String[] t = h == null ? new String[0] : h.split("\\.");
        try {
            if (t.length != 3 || Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(t[1])) > 300) return false;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(segredo.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] d = mac.doFinal((contaId + "." + t[0] + "." + t[1]).getBytes(StandardCharsets.UTF_8));
            return MessageDigest.isEqual(HexFormat.of().formatHex(d).getBytes(StandardCharsets.UTF_8), t[2].getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    private static long numero(Object v) {
        return v instanceof Number n ? n.longValue() : 0L;
    }

    private static void responder(HttpExchange ex, int status, Object corpo) {
        try {
            byte[] b = ApiServer.Json.write(corpo).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
        } catch (IOException e) {
            // the phone went away
        }
    }

    /** A JSON call to the API server. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> chamar(String metodo, String caminho, Object corpo) throws IOException {
        return (Map<String, Object>) ApiServer.Json.read(new String(pedir(metodo, caminho, corpo), StandardCharsets.UTF_8));
    }

    /** A call to the API server with this PC's token once signed in; an error status throws with the answer. */
    private byte[] pedir(String metodo, String caminho, Object corpo) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(api + caminho).openConnection();
        try {
            c.setRequestMethod(metodo);
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (corpo != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(ApiServer.Json.write(corpo).getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
                byte[] b = in == null ? new byte[0] : in.readAllBytes();
                if (code >= 400) throw new IOException(code + " " + new String(b, StandardCharsets.UTF_8));
                return b;
            }
        } finally {
            c.disconnect();
        }
    }
}
