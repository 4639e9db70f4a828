/*
 * Adds a currency selector destination to a navigation graph and hands the picked currency back to
 * the screen that opened it. The selector stores the choice as a parcelable under "currencyResult"
 * in the previous back stack entry's saved state, then navigates back. The caller is now the
 * current entry, so it reads that key from its own saved state and clears it once the value is
 * passed on.
 */
package sendrequest.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.captcha.parcel.toCurrency
import app.captcha.parcel.toParcelable
import app.currency2.Currency
import app.flowstate.setSavedStateValue
import app.flowstate.stateValue
import app.sendrequest.currency.CurrencySelectorScreen
import com.torrerix.android.common.presentation.model.parcelable.CurrencyParcelable

/**
 * Navigation setup for currency selector screen.
 */
fun NavGraphBuilder.currencySelectorScreen(
    navController: NavController,
    onNavigateBack: () -> Unit
) {
    composable(
        route = "sendRequest/currencySelector"
    ) {
        // The result is stored before onNavigateBack runs, so it is already in place when the
        // caller's entry becomes current again.
        CurrencySelectorScreen(
            onNavigateBack = onNavigateBack,
            onCurrencySelected = { currency ->
                navController.setCurrencyResult(currency)
                onNavigateBack.invoke()
            }
        )
    }
}

/**
 * Navigate to currency selector screen.
 */
fun NavController.navigateToCurrencySelector(navOptions: NavOptions? = null) {
    navigate("sendRequest/currencySelector", navOptions)
}

/**
 * Observe currency selection result.
 */
@Composable
fun NavController.observeForCurrencyResult(onResult: (Currency) -> Unit) {
    val navController = this
    // With no current entry, nothing is observed.
    val previousEntry = currentBackStackEntry ?: return
    val navResult = previousEntry.savedStateHandle.getLiveData<CurrencyParcelable>("currencyResult")
    val resultState = navResult.observeAsState()
    // The effect is keyed on the value, so each new result runs it once; clearing the key to null
    // runs it again, and that run delivers nothing.
    LaunchedEffect(resultState.stateValue) {
        resultState.stateValue?.let { value ->
            onResult(value.toCurrency())
        }
        // Clear the consumed result
        navController.currentBackStackEntry?.savedStateHandle?.set("currencyResult", null)
    }
}

private fun NavController.setCurrencyResult(currency: Currency) {
    previousBackStackEntry?.setSavedStateValue(
        "currencyResult",
        currency.toParcelable()
    )
}
