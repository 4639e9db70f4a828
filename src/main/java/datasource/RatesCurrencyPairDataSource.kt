package datasource

import kotlinx.coroutines.flow.Flow

/** The rate of a currency pair applied to [amount] (the converted amount, as text). */
interface RatesCurrencyPairDataSource {
    fun observeRate(fromCurrencyId: String, toCurrencyId: String, amount: String): Flow<String?>
}
