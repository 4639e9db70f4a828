/*
 * Renders the SelsaRen tab chosen by the caller and reacts to the answer of an offer's acceptance.
 * The available offers arrive as one UiState holding a list, while the in-progress and closed ones
 * arrive as paged items; both kinds are drawn by one shared card. The composable holds no state of
 * its own: accepts, navigation, sheets and captchas go out through the callbacks, and the accept
 * answer comes back in as acceptOperationResponse.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.captcha2.RequireCaptcha
import app.di2.getDefault
import app.error2.getDisplayText
import app.mapper2.mapTransactionType
import app.operations.accept.AcceptOperationResult
import app.peer.transfer.PeerTransferOperationDisplayInfo
import app.state.UiState
import app.ui.component.PrimaryButton
import com.torrerix.android.domain.models.chat.ChatNotificationResponse
import localization.LocalizableString
import translation.resolveString

private fun selsaRenText(key: String) = LocalizableString(getDefault().selsaRen().category, key).resolveString()

/**
 * The chosen tab's list: the offers open to take (each with its accept button), or the user's taken operations in
 * progress or closed (a click opens the operation). An accept's answer leads on: the operation's details when taken,
 * else the sheet, captcha or screen that the answer asks for, or its message.
 */
@Composable
fun SelsaRenTabContent(
    selectedTab: SelsaRenTab,
    availableOperations: UiState<Any?>?,
    refreshCount: Int?,
    acceptOperationResponse: UiState<Any?>?,
    inProgressOperations: LazyPagingItems<PeerTransferOperationDisplayInfo>,
    historicOperations: LazyPagingItems<PeerTransferOperationDisplayInfo>,
    chatNotifications: List<ChatNotificationResponse>?,
    scaffoldState: ScaffoldState,
    navigate: (SelsaRenAction) -> Unit,
    onAcceptClick: (PeerTransferOperationDisplayInfo) -> Unit,
    onCaptchaRequired: (RequireCaptcha) -> Unit,
    onShowSheet: (PeerTransferSheet) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the response, the effect runs again only when a different response arrives; an
    // equal one handed in again starts nothing new, and states other than error or success are
    // ignored.
    LaunchedEffect(acceptOperationResponse) {
        when (acceptOperationResponse) {
            is UiState.Error -> scaffoldState.snackbarHostState.showSnackbar(acceptOperationResponse.error.getDisplayText(context))
            is UiState.Success -> when (val result = acceptOperationResponse.data) {
                is AcceptOperationResult.OperationSuccess ->
                    navigate(SelsaRenAction.OperationDetails(result.operationId, result.operationType))
                is AcceptOperationResult.MfaRequired -> onShowSheet(PeerTransferSheet.MfaDialogSheet(result.request))
                is AcceptOperationResult.CaptchaRequired -> onCaptchaRequired(result.requireCaptcha)
                is AcceptOperationResult.SelectPaymentMethodInstanceRequired ->
                    onShowSheet(PeerTransferSheet.SelectPaymentMethodSheet(result.request, result.instances))
                is AcceptOperationResult.AddPaymentMethodRequired ->
                    navigate(SelsaRenAction.AddPaymentMethod(result.request, result.categoryId))
                is AcceptOperationResult.TakenOperationLimitReached -> onShowSheet(PeerTransferSheet.LimitReachedSheet(result.maxOperations))
                is AcceptOperationResult.InsufficientPermission ->
                    onShowSheet(PeerTransferSheet.ForbiddenSheet(result.isVerified, result.paymentMethodName))
                // This result is matched as a single object rather than by type; any
                // AcceptOperationResult not listed above falls to the generic accept-error
                // snackbar below.
                AcceptOperationResult.SelectedInstanceRequiresUpdate -> navigate(SelsaRenAction.PaymentMethodConfigurations)
                is AcceptOperationResult -> scaffoldState.snackbarHostState.showSnackbar(selsaRenText("ERROR_ON_ACCEPT"))
                else -> Unit
            }
            else -> Unit
        }
    }
    // Paged operations carry a raw type that mapTransactionType converts, while an accept success
    // passes its operation type on as it is.
    fun openDetails(operation: PeerTransferOperationDisplayInfo) =
        navigate(SelsaRenAction.OperationDetails(operation.operationId, mapTransactionType(operation.operationType)))
    when (selectedTab) {
        SelsaRenTab.AVAILABLE -> when (availableOperations) {
            is UiState.Success -> {
                // The data is typed Any, so anything that is not a list yields no operations, and
                // entries of other types are dropped.
                val operations = (availableOperations.data as? List<*>).orEmpty().filterIsInstance<PeerTransferOperationDisplayInfo>()
                // The empty text is drawn above the list rather than instead of it; the list is
                // then empty.
                if (operations.isEmpty()) EmptyText("AVAILABLE_EMPTY")
                LazyColumn {
                    // Operation ids key the rows, so they must be unique in the list; Compose
                    // rejects duplicate keys.
                    items(operations, key = { it.operationId }) { operation ->
                        OperationCard(operation) {
                            PrimaryButton(Modifier.fillMaxWidth().padding(top = 8.dp), onClick = { onAcceptClick(operation) }) {
                                Text(selsaRenText("ACCEPT_OPERATION_MODAL_CONFIRMED"))
                            }
                        }
                    }
                }
            }
            is UiState.Error -> EmptyText(text = availableOperations.error.getDisplayText(context))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        // Both taken-operation tabs share one layout and differ only in their paged source and
        // empty-text key; a click opens the operation's details.
        SelsaRenTab.IN_PROGRESS -> TakenOperations(inProgressOperations, "IN_PROGRESS_EMPTY", ::openDetails)
        SelsaRenTab.HISTORIAL -> TakenOperations(historicOperations, "HISTORY_EMPTY", ::openDetails)
    }
}

@Composable
private fun TakenOperations(
    operations: LazyPagingItems<PeerTransferOperationDisplayInfo>,
    emptyKey: String,
    onClick: (PeerTransferOperationDisplayInfo) -> Unit,
) {
    // itemCount is zero both before the first page loads and when there are no operations, so the
    // empty text also shows while loading.
    if (operations.itemCount == 0) EmptyText(emptyKey)
    LazyColumn {
        // Reading operations[index] lets Paging know which rows are shown so it can load further
        // pages; a null placeholder draws nothing.
        items(operations.itemCount) { index ->
            operations[index]?.let { operation -> OperationCard(operation, Modifier.clickable { onClick(operation) }) {} }
        }
    }
}

/**
 * Callers pass either a key, resolved in the SelsaRen category, or a ready text; giving neither
 * fails on the key's assertion.
 */
@Composable
private fun EmptyText(key: String? = null, text: String = selsaRenText(key!!)) {
    Text(text, modifier = Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.body2)
}

/** An operation's card: the peer, the payment method, what the user sends and receives. */
@Composable
private fun OperationCard(
    operation: PeerTransferOperationDisplayInfo,
    modifier: Modifier = Modifier,
    actions: @Composable () -> Unit,
) {
    // The caller's modifier comes first, so a click it adds also covers the 12dp and 6dp margin
    // around the card.
    Card(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(operation.peerName, style = MaterialTheme.typography.subtitle1)
            Text(operation.paymentMethodName, style = MaterialTheme.typography.body2)
            // Funds to send show with a minus sign and funds to receive with a plus; either line
            // is left out when null.
            operation.fundsToSend?.let { Text("- ${it.format()}", style = MaterialTheme.typography.body1) }
            operation.fundsToReceive?.let { Text("+ ${it.format()}", style = MaterialTheme.typography.body1) }
            // Actions go last: the available tab's accept button, and nothing for taken
            // operations.
            actions()
        }
    }
}
