package app.flows2;

import app.account.state.PrepaidCardRate;
import kotlinx.coroutines.flow.Flow;

public interface FeeFlowProvider {
    /**
     * The prepaid card's exchange rate for an amount, with and without fees.
     */
    Flow<PrepaidCardRate> getFeeFlow(double amount);
}
