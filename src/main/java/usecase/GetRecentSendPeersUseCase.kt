package usecase

import app.pagination.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Page [page] of [size] recent send peers, through its interactor (app/action2/RecentSendPeersInteractor). */
class GetRecentSendPeersUseCase(private val interactor: app.action2.GetRecentSendPeersUseCase) {
    operator fun invoke(page: Int, size: Int): Flow<Page> = interactor.createFlow(page, size).map { it as Page }
}
