package app.card.gateway;

import app.account.state.PrepaidCardUser;
import kotlinx.coroutines.flow.Flow;

/**
 * The prepaid card user repository: the user's prepaid card user, null while there is none.
 */
public interface RetrySource {
    Flow<PrepaidCardUser> getRetryAction();
}
