package app.flows2;

import flow.Flow;

public interface AmountFlowProvider {
    /**
     * Gives a flow of entered amounts.
     */
    Flow getAmountFlow();
}
