/*
 * When the flag is set, asks the view model to reload conversion rates and then shows the
 * localized RATE_CHANGE_BODY text in the scaffold's snackbar; otherwise it does nothing.
 */
package app.addwithdraw.conversion

import strings.StringResolver
import localization.LocalizableString
import androidx.compose.material.ScaffoldState
import app.di2.AppComponent
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel

internal suspend fun ConversionRatesReloader(
    shouldReloadRates: Boolean,
    viewModel: AddWithdrawConversionViewModel,
    scaffoldState: ScaffoldState
) {
    if (shouldReloadRates) {
        viewModel.reloadRates()
        val snackbarHostState = scaffoldState.snackbarHostState
        val localization = AppComponent.getDefault().localization
        val rateChangeMessage = StringResolver.resolve(LocalizableString(localization.namespace, "RATE_CHANGE_BODY"))
        // showSnackbar suspends until the snackbar is dismissed or times out, so the caller's
        // coroutine waits here.
        snackbarHostState.showSnackbar(rateChangeMessage)
    }
}
