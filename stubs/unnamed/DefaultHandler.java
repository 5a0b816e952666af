// Stand-in for kotlinx.coroutines' default exception handler object (renamed into package unnamed).
package unnamed;

public final class DefaultHandler {
}
