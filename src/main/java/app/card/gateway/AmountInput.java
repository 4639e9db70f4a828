package app.card.gateway;

import app.account.state.PrepaidCardRate;
import kotlinx.coroutines.flow.Flow;

/**
 * The prepaid card rate repository: the exchange rate for an amount, with and without fees.
 */
public interface AmountInput {
    Flow<PrepaidCardRate> updateAmount(double amount);
}
