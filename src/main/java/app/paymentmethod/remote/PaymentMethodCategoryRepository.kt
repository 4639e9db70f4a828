/*
 * Fetches one payment method category by GraphQL query and emits it as a Flow after filtering its
 * instances. Each response goes through three steps in order: the provider's error policy, mapping
 * of GraphQL errors to an exception, and then mapping and filtering of the data. The query and
 * mapping run on the IO dispatcher. The catch step rewraps upstream failures that the policy
 * claims. A final step turns a response without data into a NullPointerException.
 */
package app.paymentmethod.remote

import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import app.payment.PaymentMethodInstanceCategory
import app.paymentmethod.datasource.PaymentMethodCategoryDataSource
import com.torrerix.android.features.paymentmethod.data.mapper.toPaymentMethodInstanceCategory
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaymentMethodCategoryRepository(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentMethodCategoryDataSource {

    override fun fetchCategory(
        paymentMethodCategoryId: String,
        forDeposit: Boolean?
    ): Flow<PaymentMethodInstanceCategory> {
        val query = GetPaymentMethodInstancesQuery(paymentMethodCategoryId, Optional.presentIfNotNull(forDeposit))

        return apolloClientProvider.client()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .map { response ->
                val errors = response.errors
                // The policy check runs before hasErrors, so a message the policy claims ends as
                // WrappedException instead of HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw PaymentMethodsMapper.mapPaymentMethods(errors ?: emptyList())
                }
                // When data is null this map emits null, and the last map turns that null into an
                // exception.
                response.data?.let {
                    val category = it.toPaymentMethodInstanceCategory()
                    // A category known to the policy keeps only the instances whose category the policy knows;
                    // any other category drops those instances.
                    if (PaymentMethodFilterPolicy.isExcluded(category.id)) {
                        // Here an instance with no category is dropped, because the elvis falls
                        // back to false.
                        category.copy(
                            paymentMethodInstances = category.paymentMethodInstances.filter { instance ->
                                instance.category?.id?.let(PaymentMethodFilterPolicy::isExcluded) ?: false
                            }
                        )
                    } else {
                        // Here an instance with no category is kept, because the elvis falls back
                        // to true.
                        category.copy(
                            paymentMethodInstances = category.paymentMethodInstances.filter { instance ->
                                instance.category?.id?.let { PaymentMethodFilterPolicy.isExcluded(it).not() } ?: true
                            }
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // This catch sees only upstream exceptions, which include the two thrown in the
                // map above. It rethrows anything the policy does not claim.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(it.message)) {
                    throw WrappedException(it)
                }
                throw it
            }
            .map {
                // This map sits downstream of catch, so its NullPointerException is never passed
                // to the error policy.
                it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
    }
}
