package currencyselector

import app.currency2.Currency
import app.message.handler.LoadResult

/**
 * The currency selector: what the user searches for, the currencies loaded, and those of them that
 * match the search (all of them while the search is empty).
 */
data class CurrencySelectorState(
    val searchInput: String = "",
    val loadResult: LoadResult<List<Currency>> = LoadResult.Empty,
    val currencies: List<Currency> = emptyList(),
)
