// Stand-in for kotlin.reflect.KProperty (renamed into package unnamed).
package unnamed;

public interface SemanticsKey extends PropertyReflection {
}
