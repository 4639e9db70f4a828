/*
 * Shows an error snackbar with a localized server-error title and the message carried by a
 * ShowError wallet action.
 */
package prepaidcard.ui

import androidx.compose.material.ScaffoldState
import app.di2.LocaleLoader
import app.ui.component.ResultStatus
import com.torrerix.android.common.presentation.ui.component.showSnackbar
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.WalletAction
import localization.LocalizableString
import strings.StringResolver

suspend fun ErrorSnackbarEffect(services: ScaffoldState, action: WalletAction) {
    // The cast throws ClassCastException for any other WalletAction, so callers must pass only
    // ShowError; the title comes from the linked-accounts namespace.
    showSnackbar(
        snackbarHostState = services.snackbarHostState,
        title = StringResolver.resolve(
            LocalizableString(LocaleLoader.default.linkedAccountsMessages.namespace, "SERVER_ERROR_TITLE")
        ),
        message =  (action as WalletAction.ShowError).message,
        toastType = ResultStatus.ERROR
    )
}
