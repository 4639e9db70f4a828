package app.card.gateway;

/**
 * Exposes a state stream and a separate error stream to observers.
 */
public interface StateProvider {
    yn.h_2 getStateFlow();

    yn.h_2 getErrorFlow();
}
