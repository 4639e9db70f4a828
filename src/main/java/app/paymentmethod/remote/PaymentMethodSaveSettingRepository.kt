/*
 * Sends a mutation that saves a payment method id as recent and emits the Boolean result as a
 * Flow. Errors are checked in the same order as for the category query: policy first, then GraphQL
 * errors mapped to a HandledException. Null data is turned into a NullPointerException before the
 * catch step.
 */
package app.paymentmethod.remote

import app.error.WrappedException
import app.error2.errorsToInfo
import app.mutations.SaveRecentPaymentMethodMutation
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import api.PaymentMethodSaveSettingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaymentMethodSaveSettingRepository(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentMethodSaveSettingDataSource {
    override fun fetchSaveRecentPaymentMethod(id: String): Flow<Boolean> {
        val mutation = SaveRecentPaymentMethodMutation(id)
        val operationName = mutation.javaClass.simpleName
        return apolloClientProvider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                val errors = response.errors
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw SaveSettingMapper.mapSaveSetting(errors ?: emptyList())
                }
                response.data?.run {
                    // A null saveRecentPaymentMethod field counts as true, while null data yields
                    // null.
                    saveRecentPaymentMethod ?: true
                }
            }
            .flowOn(Dispatchers.IO)
            .map {
                // This null check comes before catch, so its NullPointerException also goes
                // through the policy check. The second flowOn moves this map onto the IO
                // dispatcher.
                it ?: throw NullPointerException("$operationName returned null.")
            }
            .flowOn(Dispatchers.IO)
            .catch {
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(it.message)) {
                    throw WrappedException(it)
                }
                throw it
            }
    }
}
