package app.flows2;

import flow.Flow;

/**
 * Gives the fee, source and target flows of an exchange.
 */
public interface ExchangeFlows {
    Flow getFeeFlow();

    Flow getSourceFlow();

    Flow getTargetFlow();
}
