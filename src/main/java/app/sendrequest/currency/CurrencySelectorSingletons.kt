/*
 * Supplies fixed composable lambdas that show the currency selector screen in two preset states,
 * plus a close icon. Each lambda calls the render method of a nested object. The selector objects
 * pass a built state and empty callbacks to CurrencySelectorScreen.showContent, so clicks,
 * selection and search typing do nothing.
 */
package app.sendrequest.currency

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.currency2.Currency
import app.message.handler.LoadResult
import currencyselector.CurrencySelectorState

object CurrencySelectorSingletons {

    object CurrencyIconComposable {
        @Composable
        fun render() {
            Icon(
                Icons.Filled.Close,
                null
            )
        }
    }

    val iconComposable: @Composable () -> Unit = { CurrencyIconComposable.render() }

    object CurrencySelectorContent {
        @Composable
        fun render() {
            // remember builds the list once per composition, so recomposition reuses it instead of
            // copying the currencies again.
            val sampleData = remember {
                // Each code becomes a copy of Currency.airUsd with only id and translationTag
                // changed, so AED gets the tag CURRENCIES:AED. The same list feeds both currencies
                // and the Success result.
                listOf("ADA", "AED", "AFN", "ALGO", "ALL", "AMD", "ANG", "AOA", "ARS", "AUD", "AWG")
                    .map { code ->
                        Currency.airUsd.copy(
                            id = code,
                            translationTag = "CURRENCIES:$code"
                        )
                    }
            }

            CurrencySelectorScreen.showContent(
                state = CurrencySelectorState(
                    currencies = sampleData,
                    loadResult = LoadResult.Success(sampleData)
                ),
                onNextClick = {},
                setSelectedCurrency = {},
                updateSearchText = {}
            )
        }
    }

    val selectorComposable: @Composable () -> Unit = { CurrencySelectorContent.render() }

    object EmptyCurrencySelectorContent {
        @Composable
        fun render() {
            // Only loadResult is given, as Loading, so every other state field keeps its
            // constructor default.
            CurrencySelectorScreen.showContent(
                state = CurrencySelectorState(
                    loadResult = LoadResult.Loading
                ),
                onNextClick = {},
                setSelectedCurrency = {},
                updateSearchText = {}
            )
        }
    }

    val emptySelectorComposable: @Composable () -> Unit = { EmptyCurrencySelectorContent.render() }
}
