package app.sendrequest.currency

import androidx.compose.runtime.Composable
import app.currency2.Currency
import app.message.handler.LoadResult
import state.CurrencyListState

/** The loaded currencies, under the name the selector's screen reads them by. */
internal val CurrencyListState.currenciesResponse: LoadResult<List<Currency>> get() = loadResult

/** The selector as its route opens it: back leaves, a tapped currency goes to [onCurrencySelected]. */
@Composable
fun CurrencySelectorScreen(onNavigateBack: () -> Unit, onCurrencySelected: (Currency) -> Unit) =
    CurrencySelectorScreen(onClickBack = onNavigateBack, onClickCurrency = onCurrencySelected)

/**
 * The selector's content as its compiled preview lambdas (`CurrencySelectorSingletons`) call it: the state, back, a tapped
 * currency, the search text.
 */
object CurrencySelectorScreen {
    @Composable
    fun showContent(
        state: CurrencyListState,
        onNextClick: () -> Unit,
        setSelectedCurrency: (app.currency2.CurrencyData) -> Unit,
        updateSearchText: (String) -> Unit,
    ) = CurrencySelectorScreen(state, onNextClick, setSelectedCurrency, updateSearchText)
}
