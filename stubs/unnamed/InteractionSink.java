// Stand-in for Compose foundation's MutableInteractionSource (renamed into package unnamed).
package unnamed;

public interface InteractionSink {
}
