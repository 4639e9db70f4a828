package app.card.gateway;

/**
 * Supplies the retry action as a yn.h_2 value, kept apart from the submit action.
 */
public interface RetrySource {
    yn.h_2 getRetryAction();
}
