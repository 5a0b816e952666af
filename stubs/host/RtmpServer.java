// The RTMP server for the tests and the start (the host's part): Debian's nginx with libnginx-mod-rtmp on 127.0.0.1,
// application "live", recording each stream it receives to target/rtmp/<port>/<key>.flv.
package host;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class RtmpServer {
    public final int port;
    public final File dir;
    private Process process;

    private RtmpServer(int port) {
        this.port = port;
        this.dir = new File("target/rtmp/" + port).getAbsoluteFile();
    }

    /** Starts nginx on the port (0: a free one) and waits until it listens. */
    public static RtmpServer start(int port) throws IOException, InterruptedException {
        if (port == 0) {
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
        }
        RtmpServer server = new RtmpServer(port);
        server.dir.mkdirs();
        Files.write(new File(server.dir, "nginx.conf").toPath(), ("load_module /usr/lib/nginx/modules/ngx_rtmp_module.so;\n"
                + "daemon off;\nmaster_process off;\npid nginx.pid;\nerror_log error.log info;\nevents {}\n"
                + "rtmp { server { listen 127.0.0.1:" + port + "; application live { live on; record all; record_path "
                + server.dir + "; } } }\n").getBytes(StandardCharsets.UTF_8));
        server.restart();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        return server;
    }

    /** The address to type into the Live card. */
    public String address() {
        return "rtmp://127.0.0.1:" + port + "/live";
    }

    /** What the server recorded of the stream with this key. */
    public File recording(String key) {
        return new File(dir, key + ".flv");
    }

    /** Starts (again) a stopped server on the same port. */
    public void restart() throws IOException, InterruptedException {
        String p = dir.getPath();
        process = new ProcessBuilder("nginx", "-p", p, "-e", p + "/error.log", "-c", p + "/nginx.conf")
                .redirectErrorStream(true).redirectOutput(new File(dir, "nginx.out")).start();
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IOException("nginx did not listen on " + port + ": " + new String(Files.readAllBytes(new File(dir, "error.log").toPath())));
    }

    /** Stops the server, dropping every connection. */
    public void stop() {
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException ignored) {
            }
            process = null;
        }
    }
}
