/*
 * Renders the SelsaRen screen from caller-owned state holders: a chip row picks one of three tabs,
 * that tab's list is composed below it, and a response-driven sheet is drawn on top. Accept and
 * hide taps go through first-time checks on the view model, which either store a sheet state and
 * launch a coroutine or act at once, while in-progress and historic taps become OperationDetails
 * actions.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.appcompat.app.c_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import availableoperations.AvailableOperationsState
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel
import components.ResponseHandler
import app.domain.enums.TransactionType
import k0.I0_2
import k0.W0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.selsaren.compose.PeerTransferAvailableOperationsContent
import app.selsaren.compose.PeerTransferPaginatedOperationsContent
import app.peer.transfer.PeerTransferOperationDisplayInfo
import app.di2.Locale
import strings.resolve

/**
 * Keeps no state of its own: it reads each State's value during composition, so a change to any of
 * these holders recomposes the screen, and it writes only to tab and sheetState.
 */
class SelsaRenContent(
    private val provider: W0_2,
    private val tab: MutableState<EventAdapter>,
    private val paginatedContentState: x2.a_2,
    private val availableContentState: x2.a_2,
    private val inProgressUnreadCount: State<Int>,
    private val historicUnreadCount: State<Int>,
    private val pendingOperation: State<AvailableOperationsState>,
    private val refreshCount: State<Int>,
    private val chatNotification: State<List<String>>,
    private val selectedRequestOperation: State<PeerTransferOperationDisplayInfo?>,
    private val onAction: (SelsaRenAction) -> Unit,
    private val viewModel: SelsaRenViewModel,
    private val scope: CoroutineScope,
    private val sheetState: MutableState<AcceptSheetState?>,
    private val cardState: c_2,
    private val delayedAction: I0_2
) {

    @Composable
    fun renderContent(contentPadding: PaddingValues) {

        // contentPadding is applied to this Box, so the chips and lists sit inside it, while the
        // sheet handler below is composed outside the Box and is not padded.
        Box(modifier = Modifier.padding(contentPadding)) {
            Column {

                // The chip row gets the current tab and both unread counts, and its callback
                // writes the chosen tab back.
                renderChipSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    tab.value,
                    inProgressUnreadCount.value,
                    historicUnreadCount.value
                ) {
                    onTabSelected(it)
                }

                when (tab.value) {
                    EventAdapter.AVAILABLE -> {
                        // Accept and hide taps are routed back into this class so the first-time
                        // checks run before any view model action.
                        PeerTransferAvailableOperationsContent(
                            pendingOperation = pendingOperation.value,
                            provider = provider.b(),
                            scope = scope,
                            onAcceptOperation = { onAcceptOperation(it) },
                            onHideOperation = { onHideOperation(it) }
                        )
                    }

                    EventAdapter.IN_PROGRESS -> {
                        // In-progress items use availableContentState with the IN_PROGRESS_EMPTY
                        // text, and the refreshCount value is passed on so a new count reaches the
                        // list on recomposition.
                        PeerTransferPaginatedOperationsContent(
                            provider = provider.b(),
                            paginatedContentState = availableContentState,
                            chatNotification = chatNotification.value,
                            emptyText = resolve(
                                LocalizableString(
                                    category = Locale.default.selsaRen().category,
                                    key = "IN_PROGRESS_EMPTY"
                                )
                            ),
                            refreshCount = refreshCount.value,
                            onOperationClick = { operationId, operationType ->
                                onInProgressOperationClick(
                                    onAction,
                                    operationId,
                                    operationType
                                )
                            }
                        )
                    }

                    EventAdapter.HISTORIAL -> {
                        // Takes the same arguments as the in-progress list except the paging state
                        // and the HISTORY_EMPTY text, and its click handler builds the same
                        // action.
                        PeerTransferPaginatedOperationsContent(
                            provider = provider.b(),
                            paginatedContentState = paginatedContentState,
                            emptyText = resolve(
                                LocalizableString(
                                    category = Locale.default.selsaRen().category,
                                    key = "HISTORY_EMPTY"
                                )
                            ),
                            chatNotification = chatNotification.value,
                            refreshCount = refreshCount.value,
                            onOperationClick = { operationId, operationType ->
                                onHistoricalOperationClick(
                                    onAction,
                                    operationId,
                                    operationType
                                )
                            }
                        )
                    }
                }
            }
        }
        // Sheet shown over the screen; its content drives the pending sheet state and actions.
        ResponseHandler(
            selectedRequestOperation.value,
            provider.b(),
            false
        ) {
            // The sheet content receives the same sheetState that onAcceptOperation and
            // onHideOperation write, so it sees whichever first-time state was set last.
            SelsaRenSheetContent(
                onAction,
                scope,
                delayedAction,
                cardState,
                viewModel,
                provider,
                sheetState
            )
        }
    }

    /**
     * Assigning the MutableState triggers recomposition of renderContent, which reads tab.value
     * for both the chips and the body.
     */
    private fun onTabSelected(it: EventAdapter) {
        tab.value = it
    }

    /**
     * Comparing with true sends both false and a null flag to direct acceptance, and only a true
     * flag stores FirstTimeAcceptSheet(it) and launches the coroutine.
     */
    private fun onAcceptOperation(it: PeerTransferOperationDisplayInfo) {
        // The first acceptance opens an explanatory sheet instead of accepting right away.
        if (viewModel.isFirstTimeAcceptOperation().value == true) {
            sheetState.value = AcceptSheetState.FirstTimeAcceptSheet(it)
            // sheetState is set before the launch, so the suspend call starts with the chosen
            // operation already stored.
            scope.launch {
                delayedAction.show()
            }
        } else {
            acceptOperationFromItem(
                operation = it,
                viewModel = viewModel
            )
        }
    }

    /**
     * Mirrors onAcceptOperation for hiding: a true first-time flag stores FirstTimeHideSheet(it)
     * and launches the same call, and any other value dismisses the operation through the view
     * model with no sheet.
     */
    private fun onHideOperation(it: PeerTransferOperationDisplayInfo) {
        if (viewModel.isFirstTimeHideOperation().value == true) {
            sheetState.value = AcceptSheetState.FirstTimeHideSheet(it)
            scope.launch {
                delayedAction.show()
            }
        } else {
            viewModel.onDismissOperation(it)
        }
    }

    /**
     * Both click handlers emit OperationDetails with the tapped id and type, and the onAction
     * parameter shadows the property of the same name.
     */
    private fun onInProgressOperationClick(
        onAction: (SelsaRenAction) -> Unit,
        operationId: String,
        operationType: TransactionType
    ) {
        onAction(
            SelsaRenAction.OperationDetails(
                operationId = operationId,
                operationType = operationType
            )
        )
    }

    private fun onHistoricalOperationClick(
        onAction: (SelsaRenAction) -> Unit,
        operationId: String,
        operationType: TransactionType
    ) {
        onAction(
            SelsaRenAction.OperationDetails(
                operationId = operationId,
                operationType = operationType
            )
        )
    }
}
