package app.home3

import app.home2.HomeState
import kotlinx.coroutines.flow.Flow

/** Which home the signed-in user gets (regular or limited US), as the user loads. */
interface HomeTypeFlowUseCase : RefreshAction {
    override operator fun invoke(): Flow<HomeState>
}
