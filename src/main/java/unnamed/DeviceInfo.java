/*
 * A value type for one device. Equality covers every field, with estado compared through its
 * string form, so two separately built JSON objects with the same text are equal. A null estado
 * matches only another null, since both read as "null".
 */
package unnamed;

import org.json.JSONObject;

/** A device of the account as the server lists it: id, tipo ("pc", "celular"), nome, online, estado. */
public final class DeviceInfo {
    public final String id;
    public final String tipo;
    public final String nome;
    public final boolean online;
    public final JSONObject estado;

    public DeviceInfo(String id, String tipo, String nome, boolean online, JSONObject estado) {
        this.id = id;
        this.tipo = tipo;
        this.nome = nome;
        this.online = online;
        this.estado = estado;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo d = (DeviceInfo) other;
        return id.equals(d.id) && tipo.equals(d.tipo) && nome.equals(d.nome) && online == d.online
                && String.valueOf(estado).equals(String.valueOf(d.estado));
    }

    @Override
    public final int hashCode() {
        // estado is left out of the hash; objects that are equal still have equal hashes, because
        // the remaining fields must also match.
        return ((id.hashCode() * 31 + tipo.hashCode()) * 31 + nome.hashCode()) * 31 + Boolean.hashCode(online);
    }

    @Override
    public final String toString() {
        return "Aparelho(id=" + id + ", tipo=" + tipo + ", nome=" + nome + ", online=" + online + ", estado=" + estado + ")";
    }
}
