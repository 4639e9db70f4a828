/*
 * Creates a Drarera direct withdraw on the server and turns the answer into the app's operation
 * response. createWithdraw sends the mutation on the provider's client, maps each response the
 * mutation emits and runs that work on the IO dispatcher.
 */
package app.drarera

import app.error.HandledException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.graphql.runtime.Optional
import app.mapping6.toDrareraWithdraw
import app.mutations.CreateDrareraDirectWithdrawMutation
import app.network.apollo.ApolloClientProvider
import app.payment3.RequestOperationResponse
import datasource.CreateMoonpayWithdrawDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * Sends [CreateDrareraDirectWithdrawMutation] for the transaction Drarera redirected back with
 * and emits the created operation; a GraphQL error ends the flow with a [HandledException].
 */
class DrareraWithdrawDataSource(
    private val apolloProvider: ApolloClientProvider,
) : CreateMoonpayWithdrawDataSource {

    /**
     * A null jsonBody is sent as absent metadata, not as an explicit null.
     */
    override fun createWithdraw(
        transactionId: String,
        destinationWalletAddress: String,
        jsonBody: JSONObject?,
    ): Flow<RequestOperationResponse> =
        apolloProvider.apolloClient().mutation(
            CreateDrareraDirectWithdrawMutation(
                transactionId = transactionId,
                depositWalletAddress = destinationWalletAddress,
                metadata = Optional.presentIfNotNull(jsonBody),
            )
        ).toFlow().map { response ->
            val errors = response.errors
            // Errors are checked before data, so a response carrying both fails the flow; the
            // first error gives the code.
            if (!errors.isNullOrEmpty()) {
                throw HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
            }
            // A response with neither errors nor data fails the flow with an IllegalStateException
            // carrying this message.
            checkNotNull(response.data) { "CreateDrareraDirectWithdrawMutation returned null." }.toDrareraWithdraw()
        }.flowOn(Dispatchers.IO)
}
