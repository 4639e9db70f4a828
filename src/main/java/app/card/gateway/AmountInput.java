package app.card.gateway;

/**
 * Takes an amount as a double and returns the result as a yn.h_2 value.
 */
public interface AmountInput {
    yn.h_2 updateAmount(double amount);
}
