// Stand-in for the callback told once a ListenerRegistration is made (renamed into package unnamed).
package unnamed;

public interface RegistrationCallback {
    void onRegistered(ListenerRegistration registration);
}
