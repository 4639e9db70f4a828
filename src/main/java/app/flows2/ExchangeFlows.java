package app.flows2;

import app.account.state.VirtualCard;
import kotlinx.coroutines.flow.Flow;

/**
 * The virtual card's data source: the create (source), get (target) and delete (fee) flows.
 */
public interface ExchangeFlows {
    Flow<Boolean> getFeeFlow();

    Flow<Boolean> getSourceFlow();

    Flow<VirtualCard> getTargetFlow();
}
