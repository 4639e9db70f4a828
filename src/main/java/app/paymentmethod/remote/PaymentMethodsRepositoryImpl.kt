/*
 * Fetches a page of payment method instances from the network and exposes them as a flow of
 * non-null lists. MappingFlow maps and error-checks the query responses on the IO dispatcher,
 * failures are rethrown through ErrorHandler, and NonNullFlow then fails on a null list.
 */
package app.paymentmethod.remote

import app.apollo.ApolloClientProvider
import app.graphql.operations.MyPaymentMethodInstancesQuery
import app.payment.PaymentMethodInstance
import app.paymentmethod.domain.PaymentMethodsRepository
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PaymentMethodsRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentMethodsRepository {
    override fun fetchPaymentMethods(
        paymentMethodType: Boolean?,
        isActive: Boolean?,
        limit: Int,
        offset: Int
    ): Flow<List<PaymentMethodInstance>> {

        // Null filters are sent as absent rather than as null; limit and offset are always present
        // and are passed as perPage and page.
        val query = MyPaymentMethodInstancesQuery(
            isThirdParty = Optional.presentIfNotNull(paymentMethodType),
            enabled = Optional.presentIfNotNull(isActive),
            perPage = Optional.presentIfNotNull(limit),
            page = Optional.presentIfNotNull(offset)
        )

        // NetworkOnly bypasses the normalized cache for this request.
        val responses = apolloClientProvider.client().query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()

        // flowOn applies only to MappingFlow and its upstream. With allowPartialData false, any
        // response error goes through ErrorFactory. The catch step always rethrows through
        // ErrorHandler, and the null failure from NonNullFlow is raised outside it.
        return NonNullFlow(
            upstream = MappingFlow(
                upstream = responses,
                allowPartialData = false,
                apolloClient = apolloClientProvider,
                errorMapper = ErrorFactory
            )
                .flowOn(Dispatchers.IO)
                .catch {
                    // The ignore check runs against the client provider.
                    ErrorHandler().invoke(apolloClientProvider, it)
                },
            query = query
        )
    }
}
