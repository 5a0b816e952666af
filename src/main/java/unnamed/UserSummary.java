package unnamed;

/** A profile ("who records") as the server returns it from POST /api/perfis: id and name. */
public final class UserSummary {
    public final String id;
    public final String nome;

    public UserSummary(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    @Override
    public String toString() {
        return "UserSummary(id=" + id + ", nome=" + nome + ")";
    }
}
