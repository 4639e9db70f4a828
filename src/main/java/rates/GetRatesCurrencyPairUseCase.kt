package rates

import app.currency.CurrencyCode
import app.error.HandledException
import app.error2.errorsToInfo
import app.graphql.operations.RatesCurrencyPairQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/**
 * [amount] of [fromCurrency] in [toCurrency] at the rate the user gets selling [fromCurrency]
 * (ratesCurrencyPair's sell side), with both sides named as the send amount step reads them.
 */
class GetRatesCurrencyPairUseCase(private val apolloClientProvider: ApolloClientProvider) {
    /** Both sides of a conversion: the wallet's (US dollars) and the exchange currency's; [amount] is the converted one. */
    data class CurrencyPairAmounts(val walletAmount: String, val exchangeAmount: String, val amount: String)

    operator fun invoke(fromCurrency: String, toCurrency: String, amount: String): Flow<CurrencyPairAmounts?> =
        apolloClientProvider.getClient()
            .query(RatesCurrencyPairQuery(fromCurrency, toCurrency, amount))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (response.hasErrors()) throw HandledException(errorsToInfo(response.errors))
                response.data?.ratesCurrencyPair?.sell?.toString()?.let { converted ->
                    if (fromCurrency == CurrencyCode.USD.id) CurrencyPairAmounts(amount, converted, converted)
                    else CurrencyPairAmounts(converted, amount, converted)
                }
            }
            .flowOn(Dispatchers.IO)
}
