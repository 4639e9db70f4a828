/*
 * Shows the cancel flow for one operation and connects its buttons to
 * PendingCancelRequestViewModel. The screen collects two flows: the screen state and the result of
 * the cancel request. Two effects turn those flows into navigation: a successful result is passed
 * up as a status, and the state's back flag triggers onBack. CancelReasons draws the selectable
 * reasons, the optional text field and the cancel button whenever screen data exists.
 */
package app.cancelflow.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.di2.translate
import app.domain.enums.TransactionStatus
import app.message.handler.LoadResult
import app.ui.component.DestructiveButton
import app.ui.component.TitleToolbars
import app.ui.component.secondaryButton
import com.torrerix.android.features.operationdetails.presentation.viewmodel.cancelflow.PendingCancelRequestViewModel
import localization.LocalizableString

/**
 * The cancel flow of one of the user's operations: the
 * reasons the view model offers, a text for a reason that needs one, and the cancel button. Once the server answers,
 * its status goes to [onOperationStatus]; the flow goes back when the operation's status changes meanwhile.
 */
@Composable
fun CancelRequestFlowScreen(
    onBack: () -> Unit,
    onCloseFlow: () -> Unit,
    onOperationStatus: (TransactionStatus) -> Unit,
    model: PendingCancelRequestViewModel = hiltViewModel(),
) {
    // Both flows are collected with the lifecycle, so collection pauses while the screen is not at
    // least started.
    val state by model.screenState.collectAsStateWithLifecycle()
    val cancelResponse by model.cancelOperationResponse.collectAsStateWithLifecycle()
    val messages = getDefault().operationDetailsMessages
    val header = translate(LocalizableString(messages.category, "CANCEL_REQUEST_HEADER"))
    // Keyed on the response, so this runs each time it changes. Only Success forwards its status,
    // while Loading and other results do nothing.
    LaunchedEffect(cancelResponse) { (cancelResponse as? LoadResult.Success)?.let { onOperationStatus(it.data) } }
    // Runs when the flag changes and navigates only when it is true. A change back to false does
    // nothing.
    LaunchedEffect(state.needsToNavigateBack) { if (state.needsToNavigateBack) onBack() }
    val backIcon: @Composable () -> Unit = {
        IconButton(onClick = onBack) { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
    }
    // The same translated header is used as the toolbar title and as the cancel button's label.
    Scaffold(topBar = { TitleToolbars.showTitleToolbarWithActions(title = header, navigationIcon = backIcon) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            state.confirmedAlertText?.let { Text(it) }
            state.errorMessage?.let { Text(it) }
            // The reasons, text field and cancel button appear only once screen data exists.
            // Without it, the column holds just the messages and the don't-cancel button.
            state.screenData?.let { data -> CancelReasons(data, header, cancelResponse, model) }
            // Without the operation's reasons (it failed to load) the only way on is out of the flow.
            secondaryButton(modifier = Modifier.fillMaxWidth(), onClick = { if (state.screenData == null) onCloseFlow() else onBack() }, text = {
                Text(translate(LocalizableString(messages.category, "COMMON_DONT_CANCEL")))
            })
        }
    }
}

/**
 * Every tap goes back to the view model, which returns a new selection or text through ScreenData.
 */
@Composable
private fun CancelReasons(
    data: PendingCancelRequestViewModel.ScreenData,
    header: String,
    cancelResponse: LoadResult<TransactionStatus>,
    model: PendingCancelRequestViewModel,
) {
    // The whole row is the click target, and a reason counts as selected when it equals
    // data.selectedReason.
    data.cancelReasons.forEach { reason ->
        Row(
            modifier = Modifier.fillMaxWidth()
                .selectable(selected = reason == data.selectedReason, onClick = { model.updateSelectedReason(reason) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The click is null here because the row's selectable handles it, so a tap is not
            // handled twice.
            RadioButton(selected = reason == data.selectedReason, onClick = null)
            Text(translate(reason.translationTag))
        }
    }
    // The text field appears only when the chosen reason asks for extra input. With no selection,
    // the comparison with true is false and the field is hidden.
    if (data.selectedReason?.requiresExtra == true) {
        OutlinedTextField(value = data.reasonForCancellation.orEmpty(), onValueChange = model::updateReasonForCancellation)
    }
    val selected = data.selectedReason
    // The button stays disabled until a reason is chosen and while a request is Loading, so a
    // second request cannot be sent during the first. The missing text is sent as an empty string.
    DestructiveButton(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        enabled = selected != null && cancelResponse !is LoadResult.Loading,
        onClick = { selected?.let { model.cancelOperation(it.translationTag, data.reasonForCancellation.orEmpty()) } },
    ) { Text(header) }
}
