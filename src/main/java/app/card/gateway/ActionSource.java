package app.card.gateway;

import app.account.state.PrepaidCard;
import kotlinx.coroutines.flow.Flow;

/**
 * The prepaid card repository: the user's prepaid card with its balances, null when there is none.
 */
public interface ActionSource {
    Flow<PrepaidCard> getSubmitAction();
}
