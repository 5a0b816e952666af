// Stand-in for kotlin.reflect.KCallable (renamed into package unnamed).
package unnamed;

public interface PropertyReflection {
}
