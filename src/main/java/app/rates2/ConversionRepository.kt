package app.rates2

import kotlinx.coroutines.flow.Flow

/** The conversion of [amount] from one currency to another (the converted amount, as text). */
interface ConversionRepository {
    fun observeConversion(fromCurrencyId: String, toCurrencyId: String, amount: String): Flow<String?>
}
