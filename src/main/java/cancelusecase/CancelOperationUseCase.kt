package cancelusecase

import app.domain.enums.TransactionStatus
import app.mutations.CancelOperationMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApolloClientProvider

/**
 * Cancels one of the user's operations with the reason chosen in the cancel flow and emits the status the
 * server answers.
 */
class CancelOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(operationId: String, cancellationCode: String, cancellationMessage: String): Flow<TransactionStatus> = flow {
        val status = apolloClientProvider.getClient()
            .mutation(CancelOperationMutation(operationId, cancellationCode, cancellationMessage))
            .execute().dataAssertNoErrors.cancelOperation
        emit(TransactionStatus.entries.firstOrNull { it.name == status?.rawValue } ?: TransactionStatus.UNKNOWN)
    }
}
