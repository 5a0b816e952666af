package unnamed;

/** A profile of the account ("who records"): its id and name. */
public final class Profile {
    public final String id;
    public final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile p = (Profile) other;
        return id.equals(p.id) && name.equals(p.name);
    }

    @Override
    public final int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }
}
