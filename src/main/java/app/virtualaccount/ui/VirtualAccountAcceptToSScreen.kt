/*
 * Shows the step where the user accepts the virtual account terms, driven by the view model's
 * screen state. The state's sheetContent picks between the verification sheet, the confirm-email
 * sheet and the terms text with its button. The button only asks the view model to fetch the terms
 * link. An effect keyed on openToSLink then hands a loaded link to navigation.
 */
package app.virtualaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.message.handler.LoadResult
import app.verify.ui.VerifyYourAccountBottomSheet
import app.verify.ui.WelcomeConfirmEmailSheet
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountAcceptToSScreenState.SheetContent
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountAcceptToSViewModel
import localization.LocalizableString
import localization.resolve

/**
 * Asks the user to accept Bridge's terms (VirtualAccountAcceptToSViewModel): a user to verify is
 * sent to verification, one whose e-mail is unconfirmed is asked to confirm it, and the others read
 * the terms ([onNavigateToToS] with the page the sign-up gives).
 */
@Composable
fun VirtualAccountAcceptToSScreen(
    onNavigateBack: () -> Unit,
    onNavigateToToS: (String) -> Unit,
    onNavigateToVerification: () -> Unit,
    viewModel: VirtualAccountAcceptToSViewModel = hiltViewModel(),
) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on Unit, so initSheetContent runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.initSheetContent() }
    // Keyed on the link's load result, so this block reruns only when openToSLink changes.
    LaunchedEffect(state.openToSLink) {
        // Loading, an error or a non-String payload all give null here, so nothing navigates until
        // a Success carrying a String arrives.
        val link = (state.openToSLink as? LoadResult.Success<*>)?.data as? String
        if (link != null) {
            // The view model is told that the link was used before the navigation callback
            // receives it.
            viewModel.onNavigatedToToS()
            onNavigateToToS(link)
        }
    }
    when (val content = state.sheetContent) {
        SheetContent.VerifyAccount -> VerifyYourAccountBottomSheet(onVerifyAccount = onNavigateToVerification, onClose = onNavigateBack)
        is SheetContent.VerifyEmail -> WelcomeConfirmEmailSheet(firstName = content.firstName, email = content.email, onClose = onNavigateBack)
        // An Empty sheet state falls into the same branch as TermsOfService, so it also shows the
        // terms text and button rather than nothing.
        SheetContent.TermsOfService, SheetContent.Empty -> {
            val messages = getDefault().usBankAccountMessages
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(state.title)
                Text(LocalizableString(messages.screen, "ACCEPT_TERMS_MODAL_DESCRIPTION").resolve())
                // Tapping starts the fetch only; navigation happens later in the openToSLink
                // effect above.
                Button(onClick = viewModel::fetchBridgeToSLink, modifier = Modifier.fillMaxWidth()) {
                    Text(LocalizableString(messages.screen, "ACCEPT_TERMS_MODAL_CTA").resolve())
                }
            }
        }
    }
}
