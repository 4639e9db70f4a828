package requests

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * How many send requests the signed-in user has opened and nobody has answered yet, through its
 * interactor (app/action2/OpenedRequestsAmountInteractor: OpenRequests, counted on one page of 25;
 * the request step needs to know only whether that many are open).
 */
class GetOpenedRequestsAmountUseCase(private val interactor: app.action2.GetOpenedRequestsAmountUseCase) {
    operator fun invoke(): Flow<Int> = interactor.invoke().map { it as Int }
}
