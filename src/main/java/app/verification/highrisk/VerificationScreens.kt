/*
 * VerificationScaffold gives each screen the same top bar with a back arrow and a padded column.
 * Each screen takes its view model from hiltViewModel and collects its state. One-off results (an
 * inquiry ready to open, a sent questionnaire, a terms link, a URL) become side effects in
 * LaunchedEffect blocks keyed on those results, so each fires once per new value and not on every
 * recomposition. User input goes back to view-model methods, and the screens only draw what the
 * state holds.
 */
package app.verification.highrisk

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.message.handler.LoadResult
import app.verification.domain.WalletVerificationStatus
import com.jalrador.sdk2.inquiry.InquiryContract
import com.jalrador.sdk2.inquiry.InquiryRequest
import com.torrerix.android.features.verification.presentation.ui.viewmodel.BridgeVerificationScreenViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.HighRiskVerificationFormViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.WalletVerificationScreenViewModel
import domain.IdType
import domain.MaritalStatus

/** The screens of the verification flow (VerificationNavigation's destinations), each over its view model. */

@Composable
private fun VerificationScaffold(title: String, onNavigateBack: () -> Unit, content: @Composable () -> Unit) = Scaffold(
    topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = {
            IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        })
    },
) { padding -> Column(Modifier.padding(padding).padding(16.dp)) { content() } }

/** The wallet verification: where it stands, and the identity inquiry started from its action. */
@Composable
fun WalletVerificationScreen(status: WalletVerificationStatus?, onNavigateBack: () -> Unit) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so it outlives
    // recompositions.
    val viewModel: WalletVerificationScreenViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The launcher is registered on every composition, as the API needs, and hands each inquiry
    // result straight to the view model.
    val inquiry = rememberLauncherForActivityResult(InquiryContract(), viewModel::onPersonaInquiryResponse)
    // Keyed on Unit, this runs once when the screen enters composition and passes on the status
    // the navigation chose.
    LaunchedEffect(Unit) { viewModel.initializeVerificationStatus(status) }
    // Only a Success carries data; Empty and any other result give null.
    val opened = (state.personaInquiryResponse as? LoadResult.Success)?.data
    // A new id and token pair launches the inquiry once. The same value kept across recompositions
    // does not launch it again, and null launches nothing.
    LaunchedEffect(opened) { opened?.let { inquiry.launch(InquiryRequest(it.id, it.token)) } }
    VerificationScaffold(state.topBarTitle, onNavigateBack) {
        Text(state.title)
        Text(state.actionText)
        // The view model decides through isCtaVisible whether the action exists at all.
        if (state.isCtaVisible) Button(onClick = viewModel::onActionClicked, Modifier.fillMaxWidth()) { Text(state.ctaText) }
    }
}

/** The high-risk questionnaire: the marital status and, unless single, the partner's names and id. */
@Composable
fun WalletHighRiskScreen(canNavigateBack: Boolean, onNavigateBack: () -> Unit) {
    val viewModel: HighRiskVerificationFormViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Any Success leaves the screen, whatever its Boolean says. Keying on the response makes this
    // fire once per new result.
    LaunchedEffect(state.submitInformationResponse) { if (state.submitInformationResponse is LoadResult.Success) onNavigateBack() }
    // When canNavigateBack is false the arrow still shows, but tapping it does nothing.
    VerificationScaffold("", { if (canNavigateBack) onNavigateBack() }) {
        // These checkboxes act as one choice. Each is checked only when it equals the state's
        // status, and tapping any of them sets that status, so none can be unchecked.
        MaritalStatus.values().forEach { status ->
            Row { Checkbox(state.maritalStatus == status, { viewModel.onChangeMaritalStatus(status) }); Text(status.name) }
        }
        if (state.maritalStatus != MaritalStatus.SINGLE) {
            // The error text doubles as the label: an empty error means no error mark and an empty
            // label.
            OutlinedTextField(state.firstName, viewModel::onChangeFirstName, isError = state.firstNameError.isNotEmpty(), label = { Text(state.firstNameError) })
            OutlinedTextField(state.lastName, viewModel::onChangeLastName, isError = state.lastNameError.isNotEmpty(), label = { Text(state.lastNameError) })
            IdType.values().forEach { type ->
                Row { Checkbox(state.idType == type, { viewModel.onChangeIdType(type) }); Text(type.name) }
            }
            OutlinedTextField(state.idNumber, viewModel::onChangeIdNumber, isError = state.idNumberError.isNotEmpty(), label = { Text(state.idNumberError) })
        }
        // The view model sets isSubmitButtonEnabled, so the screen does not check the fields
        // itself.
        Button(onClick = viewModel::onClickSubmitButton, enabled = state.isSubmitButtonEnabled) { Text("OK") }
    }
}

/** The Bridge verification: its status, the terms to accept and the link to Bridge's own verification. */
@Composable
fun BridgeVerificationScreen(onNavigateBack: () -> Unit, onNavigateToToS: (String) -> Unit, onNavigateToWalletVerification: () -> Unit) {
    val viewModel: BridgeVerificationScreenViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    // The collection lasts as long as the screen stays in composition. Each emitted URL is opened
    // by the platform's URI handler, outside this app's navigation.
    LaunchedEffect(Unit) { viewModel.openBridgeVerificationScreen.collect { uriHandler.openUri(it) } }
    val tosLink = (state.openToSLink as? LoadResult.Success)?.data
    // The view model is told the link was used before the screen navigates to it.
    LaunchedEffect(tosLink) { tosLink?.let { viewModel.onNavigatedToToS(); onNavigateToToS(it) } }
    VerificationScaffold(state.topBarTitle, onNavigateBack) {
        Text(state.title)
        Text(state.body)
        state.reason?.let { Text(it) }
        // The checkbox and the action have separate flags. The action can show but stay disabled
        // until isActionEnabled.
        if (state.showTOSCheckbox) Checkbox(state.isTOSChecked, viewModel::onTermsCheckedChanged)
        if (state.showAction) Button(onClick = viewModel::onActionClicked, enabled = state.isActionEnabled) { Text(state.actionText) }
    }
}
