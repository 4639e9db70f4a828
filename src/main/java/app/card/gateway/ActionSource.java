package app.card.gateway;

/**
 * Supplies the submit action as a yn.h_2 value for callers to observe.
 */
public interface ActionSource {
    yn.h_2 getSubmitAction();
}
