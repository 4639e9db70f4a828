/*
 * Exposes an opened-requests amount as a Flow from one call.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface GetOpenedRequestsAmountUseCase {
    Flow invoke();
}
