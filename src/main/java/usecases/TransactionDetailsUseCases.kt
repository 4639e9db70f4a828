package usecases

import app.currency2.Money
import app.flowstate.resultFlowOf
import app.message.handler.LoadResult
import app.mutations.AcceptOperationMutation
import app.mutations.PromoteC2CToRegularMutation
import app.mutations.SendReminderMutation
import app.operation.details.DescribedDetails
import app.operation.details.OperationDetails
import app.operations.OperationPaymentMethodInstance
import kotlinx.coroutines.flow.Flow
import network.ApolloClientProvider

/*
 * The transaction details' use cases, each over one
 * mutation of the signed-in client.
 */

/** The payment method the signed-in user pays or is paid with: the operation's own, or their side's in a P2P trade. */
class GetCurrentUserPaymentMethodUseCase {
    operator fun invoke(operationDetails: OperationDetails): OperationPaymentMethodInstance? = when (operationDetails) {
        is DescribedDetails -> operationDetails.paymentMethodInstance
        else -> null
    }
}

/** Reminds the peer of a pending operation (sendOperationReminder). */
class SendReminderUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(hash: String): Flow<LoadResult<Unit>> = resultFlowOf {
        apolloClientProvider.getClient().mutation(SendReminderMutation(hash)).execute().dataAssertNoErrors
        Unit
    }
}

/** Accepts a send request made to the signed-in user (acceptOperation). */
class RequestConfirmSendRequestOperationUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(operationId: String, grossAmount: Money?): Flow<LoadResult<Unit>> = resultFlowOf {
        apolloClientProvider.getClient().mutation(AcceptOperationMutation(operationId)).execute().dataAssertNoErrors
        Unit
    }
}

/** Stops waiting for a C2C discount: the trade is matched as a regular one (promoteC2CToRegular). */
class PromoteToRegularMatchUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(operationId: String): Flow<LoadResult<Unit>> = resultFlowOf {
        apolloClientProvider.getClient().mutation(PromoteC2CToRegularMutation(operationId)).execute().dataAssertNoErrors
        Unit
    }
}
