package app.flows2;

import app.account.state.PrepaidCardUser;
import kotlinx.coroutines.flow.Flow;

/**
 * The prepaid card's user at the card issuer (app.activity4.ListRepository); null while the user has none.
 */
public interface AmountFlowProvider {
    Flow<PrepaidCardUser> getAmountFlow();
}
