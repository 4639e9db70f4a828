/*
 * Sits between an Apollo response flow and a downstream collector. Each response is first checked
 * against the client's ignore policy, then rejected if its errors are not tolerated, and otherwise
 * reduced to a list of payment method instances. Partial data is tolerated only when
 * allowPartialData is set and the response still carries data.
 */
package app.paymentmethod.remote

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.MyPaymentMethodInstancesQuery
import app.payment.PaymentMethodInstance
import com.torrerix.android.features.paymentmethod.data.mapper.toInstance
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error as ExecutionError
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<List<PaymentMethodInstance>?>,
    private val allowPartialData: Boolean,
    private val apolloClient: ApolloClientProvider,
    private val errorMapper: (List<ExecutionError>) -> Exception
) : FlowCollector<ApolloResponse<MyPaymentMethodInstancesQuery.Data>> {

    override suspend fun emit(value: ApolloResponse<MyPaymentMethodInstancesQuery.Data>) {
        // True only when partial results are allowed and data arrived, so a response with both
        // data and errors can pass through.
        val warningStrategy = allowPartialData && value.data != null
        val resultExecutionErrors = value.errors

        // Runs before the error test, so an ignored message ends the flow with WrappedException
        // even when errors would otherwise be mapped.
        if (apolloClient is ApolloErrorPolicy &&
            apolloClient.shouldIgnore(resultExecutionErrors.errorsToInfo().message)
        ) {
            throw WrappedException()
        }

        // Fails when errors exist and partial data is off, or when partial data is on but data is
        // null; with allowPartialData true and data present, errors are dropped.
        if (!allowPartialData && value.hasErrors() ||
            allowPartialData && !warningStrategy && value.hasErrors()
        ) {
            throw errorMapper(resultExecutionErrors.orEmpty())
        }
        // data could be null if records are null
        downstream.emit(
            value.data?.myPaymentMethodsInstances?.mapNotNull {
                // Null entries and entries without the fragment are skipped, so the list can be
                // shorter than the server's.
                it?.fundsPaymentMethodInstanceFragment?.toInstance()
            }
        )
    }
}
