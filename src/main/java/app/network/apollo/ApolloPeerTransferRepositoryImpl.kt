/*
 * Reads and updates the SelsaRen filter preferences over GraphQL through the provider's client.
 * getPaymentMethods sends UpdateSelsaRenFilterMutation with the given filter wrapped in a
 * PreferencesUserInput. getPaymentMethodsAll loads SelsaRenFilterModalQuery, and
 * getFilteredPaymentMethod loads FilteredPaymentMethodQuery for one id. Each method returns the
 * raw ApolloResponse as a Flow run on the IO dispatcher, with no error mapping, so collectors must
 * check errors and null data themselves.
 */
package app.network.apollo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.operations.SelsaRenFilterModalQuery
import app.mutations.UpdateSelsaRenFilterMutation
import app.network.client.ApolloClientProvider
import app.schema.PreferencesUserInput
import app.schema.PreferencesUserSelsaRenFilterInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ApolloPeerTransferRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : PaymentMethodSource {
    /**
     * Optional.present, not presentIfNotNull as elsewhere, because the filter input here is non-null.
     */
    override fun getPaymentMethods(selsaRenFilterInput: PreferencesUserSelsaRenFilterInput): Flow<ApolloResponse<UpdateSelsaRenFilterMutation.Data>> {
        // Only selsaRenFilter is set on PreferencesUserInput here.
        return apolloClientProvider
            .get()
            .mutation(
                UpdateSelsaRenFilterMutation(
                    params = PreferencesUserInput(
                        selsaRenFilter = Optional.present(selsaRenFilterInput)
                    )
                )
            )
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Both queries use NetworkOnly, so they never answer from the normalized cache and every
     * collection sends a request.
     */
    override fun getPaymentMethodsAll(): Flow<ApolloResponse<SelsaRenFilterModalQuery.Data>> {
        return apolloClientProvider
            .get()
            .query(SelsaRenFilterModalQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * The id is a required query argument, so it is passed as it is and not wrapped in Optional.
     */
    override fun getFilteredPaymentMethod(id: String): Flow<ApolloResponse<FilteredPaymentMethodQuery.Data>> {
       return apolloClientProvider
           .get()
           .query(FilteredPaymentMethodQuery(id))
           .fetchPolicy(FetchPolicy.NetworkOnly)
           .toFlow()
           .flowOn(Dispatchers.IO)
    }
}
