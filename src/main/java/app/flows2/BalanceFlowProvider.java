package app.flows2;

import app.account.state.PrepaidCard;
import kotlinx.coroutines.flow.Flow;

public interface BalanceFlowProvider {
    /**
     * The user's prepaid card with its balances, null when there is none.
     */
    Flow<PrepaidCard> getBalanceFlow();
}
