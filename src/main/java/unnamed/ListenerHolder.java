package unnamed;

/** Guarda um listener. */
public interface ListenerHolder {

    /**
     * Interface only. How the listener is kept is left to implementations.
     */
    void setListener(Object listener);

    Object getListener();
}
