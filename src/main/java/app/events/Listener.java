package app.events;

/**
 * Interface for event listeners.
 */
public interface Listener {
    /**
     * Receives the new visibility each time the observed state changes.
     */
    void onStateChanged(boolean visible);
}
