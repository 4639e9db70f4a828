/*
 * Asks the server for a Google Pay push-provisioning payload for a wallet account and device, and
 * emits the opaque payment card string. One mutation is run as a Flow on the IO dispatcher. The
 * retry policy is checked before plain GraphQL errors, then a missing payload is turned into an
 * exception. A final catch wraps any failure the ApolloErrorPolicy deems retryable in a
 * WrappedException and rethrows the rest. Despite the String? type, a collected value is never
 * null.
 */
package app.activity4

import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flows2.RateFlowProvider
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import app.mutations.CreateVirtualCardProvisioningMutation
import app.schema.PushProvisioningGooglePayRequest
import app.schema.WalletProvider
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import errorinfo.getErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GooglePayProvisioningFetcher(
    private val clientProvider: ApolloClientProvider
) : RateFlowProvider {
    override fun getRateFlow(clientWalletAccountId: String, clientDeviceId: String): Flow<String?> {
        // The wallet provider is sent explicitly as Present, so the field is always part of the
        // request.
        val query = CreateVirtualCardProvisioningMutation(
            googlePay = PushProvisioningGooglePayRequest(
                clientWalletAccountId = clientWalletAccountId,
                clientDeviceId = clientDeviceId
            ),
            walletProvider = Optional.Present(WalletProvider.google_pay)
        )

        // Unlike the prepaid-card query, no fetch policy is set here.
        return clientProvider.apolloClient()
            .mutation(query)
            .toFlow()
            .map { response ->

                if (clientProvider is ApolloErrorPolicy &&
                    clientProvider.shouldRetry(response.errors.errorsToInfo().message)
                ) throw WrappedException()

                // Reached only when the retry policy declined, so these errors become a
                // HandledException.
                if (response.hasErrors()) throw CardListMapper.mapToResult(response.errors.orEmpty())

                // A null at any step of this path, from data to opaquePaymentCard, yields null,
                // which the next map turns into a NullPointerException naming the mutation class.
                response.data?.createPushProvisioningRequest?.googlePay?.opaquePaymentCard
            }
            .flowOn(Dispatchers.IO)
            .map { data -> data ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldRetry(throwable.message)) {
                    // This also covers the NullPointerException above, so a missing payload can be
                    // treated as retryable if its message matches the policy.
                    WrappedException(throwable)
                } else throwable
            }
    }

    private object CardListMapper {
        fun mapToResult(errors: List<Error>): Throwable {
            // The list must be non-empty because first() throws otherwise. Called from the
            // hasErrors branch it holds at least one error, whose code goes with the combined
            // info.
            return HandledException(errors.errorsToInfo(), errors.first().getErrorCode())
        }
    }
}
