package app.flows2;

import kotlinx.coroutines.flow.Flow;

public interface BalanceFlowProvider {
    /**
     * Gives a flow of balance updates.
     */
    Flow getBalanceFlow();
}
