/*
 * Sends payment-method creation mutations through an Apollo client and returns each result as a
 * Flow of PaymentMethodInstance. Both methods build the same pipeline: a mutation from mapped
 * input, a map stage that rejects responses with errors and converts the data, a stage that turns
 * missing data into a NullPointerException naming the operation, and a catch stage that rewraps
 * handled errors. If the provider also implements ApolloErrorPolicy, it decides which messages
 * become WrappedException. Otherwise errors pass through unchanged.
 */
package app.paymentmethod.remote

import com.torrerix.android.features.paymentmethod.data.mapper.toCreatedInstance
import com.torrerix.android.features.paymentmethod.data.mapper.toFundsInstance
import com.torrerix.android.features.paymentmethod.data.mapper.toInstanceModel
import datasource.PaymentMethodDataSource
import errorinfo.errorsToInfo
import app.error.WrappedException
import app.mutations.CreateExternalPaymentMethodMutation
import app.mutations.CreatePaymentMethodInstanceMutation as SavePaymentMethodsMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapper.toExternalAccount
import app.payment.ExternalProviderInstanceInput
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceInput
import network.ApolloClientProvider
import network.ApolloErrorPolicy

/**
 * Holds only the client provider. Each call builds a new mutation and Flow, so calls share no
 * state beyond the provider.
 */
class PaymentMethodRemoteSource(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentMethodDataSource {

    override fun savePaymentMethods(paymentMethods: PaymentMethodInstanceInput): Flow<PaymentMethodInstance> {
        val provider = apolloClientProvider
        val mutation = SavePaymentMethodsMutation(paymentMethods.toInstanceModel())
        val errorMapper = app.paymentmethod.remote.errorMapper
        val responses = provider.client().mutation(mutation).toFlow()
        // For savePaymentMethods this is the real class name, CreatePaymentMethodInstanceMutation,
        // not the import alias. So a missing result fails with
        // "CreatePaymentMethodInstanceMutation returned null."
        val operationName = mutation.javaClass.simpleName
        // Because this is false, hasAcceptedData is always false, and any response carrying errors
        // throws even when data is also present.
        val allowPartialData = false
        return responses
            .map { response ->
                // Partial data is only accepted when allowed and data is present
                val hasAcceptedData = allowPartialData && response.data != null
                // This check runs on every response before the generic error check. A message
                // accepted by the policy therefore yields a WrappedException without a cause
                // instead of the mapped error.
                if (provider is ApolloErrorPolicy && provider.isHandledError(errorsToInfo(response.errors).message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !hasAcceptedData) {
                    // A null error list is passed on as empty.
                    throw errorMapper(response.errors ?: emptyList())
                }
                // Yields null when the response has no data. The next stage turns that null into
                // the NullPointerException.
                response.data?.toCreatedInstance()
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(error.message)) WrappedException(error) else error
            }
    }

    /**
     * Uses the same pipeline as savePaymentMethods, differing only in the mutation, the
     * toExternalAccount input mapping and the toFundsInstance result mapping.
     */
    override fun saveExternalPaymentMethod(externalPaymentMethodConfiguration: ExternalProviderInstanceInput): Flow<PaymentMethodInstance> {
        val provider = apolloClientProvider
        val mutation = CreateExternalPaymentMethodMutation(externalPaymentMethodConfiguration.toExternalAccount())
        val errorMapper = app.paymentmethod.remote.errorMapper
        val responses = provider.client().mutation(mutation).toFlow()
        val operationName = mutation.javaClass.simpleName
        val allowPartialData = false
        return responses
            .map { response ->
                // Partial data is only accepted when allowed and data is present
                val hasAcceptedData = allowPartialData && response.data != null
                if (provider is ApolloErrorPolicy && provider.isHandledError(errorsToInfo(response.errors).message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !hasAcceptedData) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                response.data?.toFundsInstance()
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(error.message)) WrappedException(error) else error
            }
    }

}
