/*
 * Turns a flow of payment method query responses into a flow of nullable instance lists. It routes
 * each upstream emission through a MappingCollector that uses the same partial-data flag, client
 * provider and error mapper.
 */
package app.paymentmethod.remote

import app.apollo.ApolloClientProvider
import app.graphql.operations.MyPaymentMethodInstancesQuery
import app.payment.PaymentMethodInstance
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error as ExecutionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<ApolloResponse<MyPaymentMethodInstancesQuery.Data>>,
    private val allowPartialData: Boolean,
    private val apolloClient: ApolloClientProvider,
    private val errorMapper: (List<ExecutionError>) -> Exception
) : Flow<List<PaymentMethodInstance>?> {
    /**
     * Every collect call starts a new upstream collection with a fresh MappingCollector, and any
     * exception that collector throws ends this flow.
     */
    override suspend fun collect(collector: FlowCollector<List<PaymentMethodInstance>?>) {
        upstream.collect(
            MappingCollector(
                downstream = collector,
                allowPartialData = allowPartialData,
                apolloClient = apolloClient,
                errorMapper = errorMapper
            )
        )
    }
}
