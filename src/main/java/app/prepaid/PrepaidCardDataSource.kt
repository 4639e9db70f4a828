/*
 * Reads the prepaid card's availability from the backend: an Apollo query run network-only, with
 * GraphQL errors thrown and data mapped to PrepaidCardAvailability on the IO dispatcher.
 */
package app.prepaid

import app.error2.ErrorListWithFirstMapper
import app.graphql.operations.DebitCardAvailabilityQuery
import app.payment.availability.PrepaidCardAvailability
import app.payment.debitcard.toPaymentMethodAvailability
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/** The prepaid card's availability as the backend gives it (DebitCardAvailability). */
interface PrepaidCardDataSource {
    fun getPrepaidCardAvailability(): Flow<PrepaidCardAvailability>
}

/** [PrepaidCardDataSource] over the signed-in client: each collection asks the backend. */
class ApolloPrepaidCardDataSource(private val clientProvider: ApolloClientProvider) : PrepaidCardDataSource {
    /**
     * NetworkOnly bypasses the normalized cache; a response carrying errors throws
     * ErrorListWithFirstMapper before any data is read.
     */
    override fun getPrepaidCardAvailability(): Flow<PrepaidCardAvailability> =
        clientProvider.apolloClient().query(DebitCardAvailabilityQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response ->
                if (response.hasErrors()) throw ErrorListWithFirstMapper(response.errors.orEmpty())
                // A response with neither errors nor data fails with IllegalStateException.
                checkNotNull(response.data) { "DebitCardAvailabilityQuery returned null." }.toPaymentMethodAvailability()
            }
            .flowOn(Dispatchers.IO)
}
