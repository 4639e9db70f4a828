package mediation

import app.domain.enums.TransactionStatus
import app.mutations.MediateOperationMutation
import network.ApolloClientProvider

/**
 * [details] Asks for mediation on an operation (written from AddWithdrawCancelRequestedFeedbackViewModel's call: the
 * user declines the other side's cancel request) and returns the status the server answers.
 */
class RequestMediateOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    suspend operator fun invoke(operationId: String): TransactionStatus {
        val status = apolloClientProvider.getClient()
            .mutation(MediateOperationMutation(id = operationId))
            .execute().dataAssertNoErrors.mediateOperation
        return TransactionStatus.entries.firstOrNull { it.name == status?.rawValue } ?: TransactionStatus.UNKNOWN
    }
}
