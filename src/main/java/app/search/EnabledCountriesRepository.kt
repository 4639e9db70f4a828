package app.search

import app.flow2.FlowProvider
import app.graphql.operations.EnabledCountriesQuery as EnabledCountriesOperation
import app.mapping4.toCountry
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/**
 * The enabled countries from the backend (EnabledCountriesQuery), as the app's [app.currency2.Country];
 * the query has no withdrawal filter, so the flag asks for the same list.
 */
class EnabledCountriesRepository(private val apolloClientProvider: ApolloClientProvider) : FlowProvider {
    override fun createFlow(enabled: Boolean): Flow<*> =
        apolloClientProvider.client().query(EnabledCountriesOperation()).toFlow()
            .map { response: ApolloResponse<EnabledCountriesOperation.Data> ->
                if (response.hasErrors()) throw app.error.HandledException(app.error2.errorsToInfo(response.errors))
                response.data?.countries.orEmpty().filterNotNull().map { it.toCountry() }
            }
            .flowOn(Dispatchers.IO)
}
