package cancellation

import app.flowstate.resultFlowOf
import app.message.handler.LoadResult
import app.mutations.CancelOperationMutation
import kotlinx.coroutines.flow.Flow
import network.ApolloClientProvider

/**
 * Declines a send request made to the signed-in user: the operation is cancelled with the OTHER reason
 * (as CancelOtherReasonUseCase cancels).
 */
class CancelSendRequestOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(operationId: String): Flow<LoadResult<Unit>> = resultFlowOf {
        apolloClientProvider.getClient()
            .mutation(CancelOperationMutation(operationId, "CANCELLATION_REASONS:OTHER", ""))
            .execute().dataAssertNoErrors
        Unit
    }
}
