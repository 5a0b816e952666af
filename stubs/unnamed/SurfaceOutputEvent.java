// Stand-in for an event handed to a Subscriber (renamed into package unnamed).
package unnamed;

public class SurfaceOutputEvent {
}
