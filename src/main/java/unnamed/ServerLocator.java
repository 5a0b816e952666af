/*
 * Finds a reachable HTTP server for a given pcId. getServer answers at once from a 15-second cache
 * and starts at most one background scan per pcId. findServer performs the blocking search: it
 * gathers candidate hosts from the cache, the caller and a UDP broadcast round, then probes each
 * one on every suitable network until one reports the matching pcId and account. A success
 * refreshes the cache, and a failure records a time that holds off new scans for 8 seconds.
 * buildAuthToken signs the account, device and current time with a stored secret.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import br.com.velratec.envideo.Aplicativo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class ServerLocator {

    /**
     * A single field shared by all pcIds, so one broadcast round per 5 seconds serves every
     * lookup.
     */
    public volatile long lastScanTime;
    public final TaggedHolder sessao;
    public final ConnectivityManager connectivityManager;
    /**
     * Maps pcId to a Pair of the ServerInfo and the millisecond time it was stored.
     */
    public final ConcurrentHashMap cachedServers;
    /**
     * Maps pcId to the time its last findServer failed.
     */
    public final ConcurrentHashMap lastFailedScan;
    /**
     * Maps a server id to the addresses that answered for it. The whole map is replaced, never
     * edited, by a successful broadcast round.
     */
    public volatile Map discoveredServers;
    /**
     * Holds the pcIds for which getServer has already started a scan thread.
     */
    public final ConcurrentHashMap.KeySetView pendingScans;

    public ServerLocator(Aplicativo app, TaggedHolder sessao) {

        this.sessao = sessao;

        Object systemService = app.getSystemService(Context.CONNECTIVITY_SERVICE);

        this.connectivityManager = (ConnectivityManager) systemService;

        this.cachedServers = new ConcurrentHashMap();

        this.lastFailedScan = new ConcurrentHashMap();

        this.discoveredServers = EmptyMapping.INSTANCE;

        this.pendingScans = ConcurrentHashMap.newKeySet();
    }

    /**
     * Collects the addresses a discovery query is sent to: the configured one, or the all-ones
     * broadcast address, plus each interface broadcast. Errors are swallowed, so the list can come
     * back partial or empty.
     */
    public static ArrayList getBroadcastAddresses() {

        ArrayList addresses = new ArrayList();

        try {

            addresses.add(InetAddress.getByName(System.getProperty("envideo.descoberta", "255.255.255.255")));

        } catch (Exception ignored) {

        }

        try {
            // A discovery address given as a setting is the only one asked.
            if (System.getProperty("envideo.descoberta") != null) return addresses;

            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {

                NetworkInterface networkInterface = networkInterfaces.nextElement();

                if (networkInterface.isUp() && !networkInterface.isLoopback()) {

                    for (InterfaceAddress it : networkInterface.getInterfaceAddresses()) {

                        if (it.getAddress() instanceof Inet4Address) {

                            // Interfaces without a broadcast address return null here and are
                            // skipped.
                            InetAddress broadcast = it.getBroadcast();

                            if (broadcast != null) {

                                addresses.add(broadcast);
                            }
                        }
                    }
                }
            }

        } catch (Exception ignored) {

        }

        return addresses;
    }


    public final String buildAuthToken() throws IOException, InvalidKeyException, NoSuchAlgorithmException {

        // The timestamp is in whole seconds.
        long timestamp = System.currentTimeMillis() / 1000L;

        TaggedHolder sessao = this.sessao;

        SharedPreferences prefs = (SharedPreferences) sessao.payload;

        String accountId = prefs.getString("contaId", "");

        String deviceId = sessao.lerAparelhoId();

        // The signed message is accountId.deviceId.timestamp.
        String message = new StringBuilder(accountId).append(".").append(deviceId).append(".").append(timestamp).toString();

        Mac mac = Mac.getInstance("HmacSHA256");

        String secret = prefs.getString("segredo", "");

        byte[] keyBytes = secret.getBytes(TextCharsets.utf8);

        mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));

        byte[] messageBytes = message.getBytes(TextCharsets.utf8);

        byte[] digest = mac.doFinal(messageBytes);

        StringBuilder hex = new StringBuilder();

        hex.append("");

        int length = digest.length;
        int index = 0;
        int count = 0;

        while (index < length) {

            byte b = digest[index];

            count++;

            if (count > 1) {

                hex.append("");
            }

            // Each byte becomes two lowercase hex digits, so -1 gives "ff" and the 32-byte SHA-256
            // digest gives 64 characters.
            hex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));

            index++;
        }

        hex.append("");

        String tokenDeviceId = sessao.lerAparelhoId();

        // The token is deviceId.timestamp.hex. The account id is part of the signature but is not
        // sent in the token.
        return new StringBuilder(tokenDeviceId).append(".").append(timestamp).append(".").append(hex.toString()).toString();
    }


    public final ServerInfo getServer(String pcId, List ips, int port) {

        Pair cached = (Pair) this.cachedServers.get(pcId);

        long currentTimeMillis = System.currentTimeMillis();

        // A cached server stored less than 15 seconds ago is returned without any network work.
        if (cached != null && currentTimeMillis - ((Number) cached.second).longValue() < 15000) {

            return (ServerInfo) cached.first;
        }

        Long lastFailure = (Long) this.lastFailedScan.get(pcId);

        // A scan starts only when no failure is recorded, or the last one is over 8 seconds old,
        // and add succeeds. For a failure at 0 s, a call at 5 s starts nothing and one at 9 s
        // scans. add returns false while the pcId is pending, so a second thread is not started.
        if ((lastFailure == null || currentTimeMillis - lastFailure.longValue() > 8000) && this.pendingScans.add(pcId)) {

            new Thread(new ServerScanTask(this, pcId, ips, port), "procura-" + StringUtils.prefix(pcId, 6)).start();
        }

        // While the scan runs, a stale cached result is still returned, or null if there is none.
        return cached != null ? (ServerInfo) cached.first : null;
    }


    public final ServerInfo findServer(String pcId, List ips, int port) {
        // Insertion order sets probe order: the last known host first, then the caller's ips, then
        // broadcast replies. Duplicates keep their first position.
        LinkedHashSet candidates = new LinkedHashSet();

        Pair pair = (Pair) this.cachedServers.get(pcId);

        if (pair != null) {
            ServerInfo cachedServer = (ServerInfo) pair.first;
            if (cachedServer != null) {
                String rawUrl = cachedServer.url;
                String stripped = rawUrl.startsWith("http://")
                        ? rawUrl.substring(7)
                        : rawUrl;
                String host = StringUtils.substringBefore(stripped, ':');
                candidates.add(host);
            }
        }

        candidates.addAll(ips);
        int broadcastPort = 47901;

        // UDP broadcast discovery, at most once every 5 seconds
        if (System.currentTimeMillis() - this.lastScanTime >= 5000L) {
            // The time is stamped before sending, so calls in the next 5 seconds skip discovery
            // even if this round fails.
            this.lastScanTime = System.currentTimeMillis();
            Map found = new HashMap();
            try {
                DatagramSocket socket = new DatagramSocket();
                try {
                    socket.setBroadcast(true);
                    socket.setSoTimeout(350);
                    String accountId = ((SharedPreferences) this.sessao.payload).getString("contaId", "");
                    byte[] dataBytes = "ENVIDEO?".concat(accountId).getBytes(TextCharsets.utf8);

                    ArrayList broadcastList = ServerLocator.getBroadcastAddresses();

                    for (Object item : broadcastList) {
                        InetAddress address = (InetAddress) item;
                        try {
                            // A send failure on one address is ignored, so the remaining addresses
                            // are still tried.
                            DatagramPacket packet = new DatagramPacket(dataBytes, dataBytes.length, address, broadcastPort);
                            socket.send(packet);
                        } catch (Exception e) {
                        }
                    }

                    byte[] responseBuffer = new byte[0x200];
                    // Replies are collected for 700 ms. Each receive waits at most 350 ms, and a
                    // timeout just loops back to check the deadline. Replies longer than 512 bytes
                    // are cut short.
                    long timeoutEnd = System.currentTimeMillis() + 0x2BCL;
                    while (System.currentTimeMillis() < timeoutEnd) {
                        try {
                            DatagramPacket responsePacket = new DatagramPacket(responseBuffer, 0x200);
                            socket.receive(responsePacket);
                            byte[] packetData = responsePacket.getData();

                            String received = new String(
                                    packetData,
                                    0,
                                    responsePacket.getLength(),
                                    TextCharsets.utf8
                            );

                            if (received.startsWith("ENVIDEO!")) {

                                // The server id is the text after the reply prefix up to the first
                                // space, trimmed. Every address that answers for an id is appended
                                // to its list in arrival order.
                                String prefix = received.substring("ENVIDEO!".length());
                                String serverId = StringUtils.trim(
                                        StringUtils.substringBefore(prefix, ' ')
                                ).toString();

                                String sourceIp = responsePacket.getAddress().getHostAddress();

                                if (sourceIp != null) {
                                    Object hosts = found.get(serverId);
                                    if (hosts == null) {
                                        hosts = new ArrayList();
                                        found.put(serverId, hosts);
                                    }

                                    ((List) hosts).add(sourceIp);
                                }
                            }
                        } catch (SocketTimeoutException e2) {
                        }
                    }
                } catch (Throwable thrown) {
                    // The socket is closed on any error, with a close failure attached as
                    // suppressed. The outer catch swallows the rest, so a failed round only loses
                    // its replies.
                    try {
                        socket.close();
                    } catch (Throwable throwable) {
                        thrown.addSuppressed(throwable);
                    }
                    throw thrown;
                }
                socket.close();
            } catch (Exception e3) {
            }

            // A round with no replies keeps the previous map, so earlier addresses remain
            // candidates.
            if (!found.isEmpty()) {
                this.discoveredServers = found;
            }
        }

        List discovered = (List) this.discoveredServers.get(pcId);
        if (discovered != null) {
            candidates.addAll(discovered);
        }

        for (Object candidate : candidates) {

            String target = (String) candidate;

            // null stands for the default network
            ArrayList networks = new ArrayList();

            networks.add(null);

            ConnectivityManager connectivityManager = this.connectivityManager;

            Network[] allNetworks = connectivityManager.getAllNetworks();

            // Besides the default route, every Wi-Fi, Ethernet or USB network is tried. Each probe
            // may wait up to 900 ms to connect and 1500 ms to read, so two candidates on three
            // routes can take six such waits.
            for (Network network : allNetworks) {

                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB))) {

                    networks.add(network);
                }
            }

            Iterator iterator = networks.iterator();

            while (iterator.hasNext()) {

                Network via = (Network) iterator.next();
                boolean matches;

                try {
                    String ola = "http://" + target + ":" + port + "/v1/ola";

                    URL olaUrl = new URL(ola);

                    // A null route falls back to URL.openConnection on the default network.
                    URLConnection opened = via != null ? via.openConnection(olaUrl) : null;

                    if (opened == null) {

                        opened = olaUrl.openConnection();
                    }

                    HttpURLConnection connection = (HttpURLConnection) opened;

                    connection.setConnectTimeout(900);
                    connection.setReadTimeout(1500);

                    try {
                        // A match needs status 200 and a JSON body whose pcId equals the requested
                        // one and whose contaId equals the stored account. Any exception counts as
                        // no match, and the next route is tried.
                        if (connection.getResponseCode() != 200) {

                            matches = false;
                        } else {

                            InputStream inputStream = connection.getInputStream();

                            String body = TextReaders.readText(new BufferedReader(new InputStreamReader(inputStream, TextCharsets.utf8), 8192));

                            JSONObject jsonObject = new JSONObject(body);

                            if (EqualityUtil.areEqual(jsonObject.optString("pcId"), pcId)) {

                                String remoteAccountId = jsonObject.optString("contaId");

                                String accountId = ((SharedPreferences) this.sessao.payload).getString("contaId", "");

                                matches = EqualityUtil.areEqual(remoteAccountId, accountId);
                            } else {

                                matches = false;
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e4) {
                    matches = false;
                }

                if (matches) {
                    // The stored URL has no path, and the label records which kind of route
                    // succeeded.
                    String baseUrl = "http://" + target + ":" + port;

                    String name = via == null ? "rede local" : "Wi-Fi";

                    ServerInfo result = new ServerInfo(baseUrl, via, name);

                    // The timestamp makes the entry fresh for getServer's 15-second check, and
                    // clearing the failure lets later scans run at once.
                    this.cachedServers.put(pcId, new Pair(result, System.currentTimeMillis()));

                    this.lastFailedScan.remove(pcId);

                    return result;
                }
            }
        }

        // Dropping the entry stops getServer from returning a dead server, and the failure time
        // starts its 8-second hold-off.
        this.cachedServers.remove(pcId);

        this.lastFailedScan.put(pcId, System.currentTimeMillis());

        return null;
    }
}
