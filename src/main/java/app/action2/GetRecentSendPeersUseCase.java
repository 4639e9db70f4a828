/*
 * Streams recent send peers as a Flow for one page.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface GetRecentSendPeersUseCase {
    Flow createFlow(int page, int pageSize);
}
