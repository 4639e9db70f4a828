package mediation

import app.domain.enums.TransactionStatus
import app.mutations.MediateOperationMutation
import network.ApolloClientProvider

/**
 * Asks for mediation on an operation (the cancel-requested feedback screen's: the
 * user declines the other side's cancel request; the accepted screen's, with a reason and tags, when a chargeback risk
 * is declined) and returns the status the server answers.
 */
class RequestMediateOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    suspend operator fun invoke(operationId: String, reason: String? = null, biometrics: List<String>? = null): TransactionStatus {
        val status = apolloClientProvider.getClient()
            .mutation(MediateOperationMutation(id = operationId, cancelationCode = app.graphql.runtime.Optional.presentIfNotNull(reason),
                tags = app.graphql.runtime.Optional.presentIfNotNull(biometrics)))
            .execute().dataAssertNoErrors.mediateOperation
        return TransactionStatus.entries.firstOrNull { it.name == status?.rawValue } ?: TransactionStatus.UNKNOWN
    }
}
