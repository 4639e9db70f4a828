package app.flows2;

import app.account.state.BridgeCardEndorsement;
import kotlinx.coroutines.flow.Flow;

/**
 * The Bridge card endorsement's data source: a new endorsement link (source) and the endorsement's status (target).
 */
public interface ConversionFlows {
    Flow<BridgeCardEndorsement> getSourceFlow();

    Flow<String> getTargetFlow();
}
