/*
 * Records where a PC answered and opens HTTP connections to it. Requests go out over the same
 * network the PC was found on, so traffic is not rerouted through a different default network.
 */
package unnamed;

import android.net.Network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A PC found reachable: its base url ("http://<ip>:<port>"), the network it answered on (null =
 * the default one) and a label for the UI ("rede local", "Wi-Fi").
 */
public final class ServerInfo {
    public final String url;
    public final Network network;
    public final String name;

    public ServerInfo(String url, Network network, String name) {
        this.url = url;
        this.network = network;
        this.name = name;
    }

    /** A connection to url + path, through the network the PC was found on. */
    public final HttpURLConnection open(String path) throws IOException {
        URL u = new URL(this.url + path);
        // Network.openConnection binds the connection to that network. When network is null, or
        // that call yields null, URL.openConnection on the default route is used instead.
        java.net.URLConnection c = this.network != null ? this.network.openConnection(u) : null;
        return (HttpURLConnection) (c != null ? c : u.openConnection());
    }
}
