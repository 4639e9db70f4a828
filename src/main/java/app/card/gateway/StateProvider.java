package app.card.gateway;

import app.account.state.BridgeCardEndorsement;
import kotlinx.coroutines.flow.Flow;

/**
 * The Bridge card endorsement repository: a new endorsement link with its status (state), and the
 * endorsement's current status (error flow).
 */
public interface StateProvider {
    Flow<BridgeCardEndorsement> getStateFlow();

    Flow<String> getErrorFlow();
}
