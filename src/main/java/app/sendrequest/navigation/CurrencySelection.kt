package app.sendrequest.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.currency2.Currency
import sendrequest.navigation.navigateToCurrencySelector
import sendrequest.navigation.observeForCurrencyResult

/** Opens the amount step's currency selector. */
fun NavController.navigateToCurrencySelection() = navigateToCurrencySelector()

/** Hands the currency picked in the selector to [onCurrencySelected] once. */
@Composable
fun CurrencySelectionResultEffect(navController: NavController, onCurrencySelected: (Currency) -> Unit) =
    navController.observeForCurrencyResult(onCurrencySelected)

/** The request section's name for [CurrencySelectionResultEffect]. */
@Composable
fun OnCurrencySelected(navController: NavController, onCurrencySelected: (Currency) -> Unit) =
    CurrencySelectionResultEffect(navController, onCurrencySelected)
