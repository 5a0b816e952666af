package unnamed;

import java.util.List;

/** What the phone knows of one PC: from the device list, its LAN addresses and port in "estado". */
public final class PcInfo {
    public final String id;
    public final String nome;
    public final boolean online;
    public final List<String> ips;
    public final int port;
    public final long livre;
    public final boolean pronto;
    public final String pasta;

    public PcInfo(String id, String nome, boolean online, List<String> ips, int port, long livre, boolean pronto, String pasta) {
        this.id = id;
        this.nome = nome;
        this.online = online;
        this.ips = ips;
        this.port = port;
        this.livre = livre;
        this.pronto = pronto;
        this.pasta = pasta;
    }
}
