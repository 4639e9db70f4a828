package app.card.gateway;

import app.account.state.VirtualCard;
import kotlinx.coroutines.flow.Flow;

/**
 * The virtual card repository: creating the card (loading state), the card itself (success state)
 * and deleting it (failure state).
 */
public interface LoadingStates {
    Flow<Boolean> getLoadingState();

    Flow<VirtualCard> getSuccessState();

    Flow<Boolean> getFailureState();
}
