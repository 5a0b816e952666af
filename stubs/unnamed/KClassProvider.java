// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer / KClass (renamed into package unnamed).
package unnamed;

public interface KClassProvider {
}
