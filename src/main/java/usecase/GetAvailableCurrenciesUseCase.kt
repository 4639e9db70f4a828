/*
 * Runs the availableCurrencies query on the network only, bypassing the normalized cache. It turns
 * each currency entry's data into a Currency and emits the list wrapped in Result.success. A
 * response with GraphQL errors is thrown as HandledException, then caught by catch and emitted as
 * a failure, as is any other upstream exception. After that the flow completes, and flowOn keeps
 * all of this on Dispatchers.IO.
 */
package usecase

import app.currency2.Currency
import app.error.HandledException
import app.error2.errorsToInfo
import app.graphql.operations.AvailableCurrenciesQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/** The currencies enabled for use (availableCurrencies), as the currency selector lists them; a failure as a failed result. */
class GetAvailableCurrenciesUseCase(private val apolloClientProvider: ApolloClientProvider) {
    operator fun invoke(): Flow<Result<List<Currency>>> =
        apolloClientProvider.getClient()
            .query(AvailableCurrenciesQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (response.hasErrors()) throw HandledException(errorsToInfo(response.errors))
                // Missing data or a null currencies list yields an empty success, not a failure.
                // Null entries are dropped, so [A, null, B] gives two currencies.
                Result.success(
                    response.data?.currencies.orEmpty().filterNotNull().map {
                        val data = it.currencyData
                        Currency(data.id, data.symbol, data.precision, data.translationTag, data.name)
                    },
                )
            }
            .catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
}
