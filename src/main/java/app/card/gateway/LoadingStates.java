package app.card.gateway;

/**
 * Gives the loading, success and failure states as three separate values.
 */
public interface LoadingStates {
    yn.h_2 getLoadingState();

    yn.h_2 getSuccessState();

    yn.h_2 getFailureState();
}
