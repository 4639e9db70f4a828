/*
 * Sends an edit mutation for one payment instance and turns the response stream into a Flow of
 * updated PaymentMethodInstance values. The input is mapped to the mutation's model. Each response
 * is checked first by the provider's optional error policy, then for GraphQL errors, and its data
 * is mapped. A null result becomes a NullPointerException that names the mutation, and the final
 * catch rethrows every failure, wrapped when the policy matches its message.
 */
package app.paymentmethod.remote

import app.error.WrappedException
import app.error2.errorsToInfo
import app.mutations.EditPaymentMethodMutation
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceInput
import com.torrerix.android.features.paymentmethod.data.mapper.toInstanceModel
import com.torrerix.android.features.paymentmethod.data.mapper.toUpdatedInstance
import datasource.RemotePaymentInstanceSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy

class ApolloPaymentInstanceQuery(
    private val apolloClientProvider: ApolloClientProvider
) : RemotePaymentInstanceSource {

    override fun fetch(
        instanceId: String,
        paymentMethods: PaymentMethodInstanceInput
    ): Flow<PaymentMethodInstance> {
        // The mutation's simple class name is kept so that the null-data exception can say which
        // operation returned nothing.
        return EditPaymentMethodMutation(instanceId, paymentMethods.toInstanceModel())
            .let { query ->
                val queryName = query.javaClass.simpleName
                apolloClientProvider.client()
                    .mutation(query)
                    .toFlow()
                    .map { response ->
                        // errors recognised by the provider's error policy
                        if (apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)
                        ) {
                            // The policy check runs before hasErrors, so a message the policy
                            // recognises ends as WrappedException instead of the errorMapper
                            // result.
                            throw WrappedException()
                        }
                        // response errors
                        if (response.hasErrors()) {
                            throw errorMapper(response.errors ?: emptyList())
                        }
                        // A missing data block gives null here, and the next map turns that into
                        // an exception, so downstream never receives null.
                        response.data?.let { it.toUpdatedInstance() }
                    }
                    .flowOn(Dispatchers.IO)
                    // null data
                    .map { it ?: throw NullPointerException("$queryName returned null.") }
                    .flowOn(Dispatchers.IO)
                    .catch { error ->
                        throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(error.message)) WrappedException(error) else error
                    }
            }
    }
}
