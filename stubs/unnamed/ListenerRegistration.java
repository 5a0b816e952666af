// Stand-in for a cancellable listener registration (renamed into package unnamed).
package unnamed;

public class ListenerRegistration {
    public volatile boolean cancelled;
    public RegistrationCallback callback;
}
