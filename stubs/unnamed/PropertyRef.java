// Stand-in for kotlin.reflect.KProperty used for semantics property delegates (renamed into package unnamed).
package unnamed;

public class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
