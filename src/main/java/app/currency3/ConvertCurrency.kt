package app.currency3

import kotlinx.coroutines.flow.Flow

/** Converts [amount] from one currency to another (the converted amount, as text). */
interface ConvertCurrency {
    operator fun invoke(fromCurrencyId: String, toCurrencyId: String, amount: String): Flow<String?>
}
