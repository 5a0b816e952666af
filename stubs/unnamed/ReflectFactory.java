// Stand-in for kotlin.jvm.internal.ReflectionFactory (the basic one used without kotlin-reflect) (renamed into package unnamed).
package unnamed;

public class ReflectFactory {
}
