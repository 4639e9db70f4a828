/*
 * Holds the state of the send-or-request peer screen as one immutable value. Only sendRequestType
 * must be given, and the other fields default to empty, false, null or LoadResult.Empty.
 * coachMarksPresentedKeys maps each input kind to its coach mark state.
 */
package app.sendrequest

import app.message.handler.LoadResult
import app.ui.coachmark.CoachMarkCardState
import app.operation3.OperationDeepLink

data class SendRequestPeerScreenState(
    val sendRequestType: OperationDeepLink,
    val emailOrUsername: String = "",
    val notes: String = "",
    val continueButtonEnabled: Boolean = false,
    val existingUserValidation: LoadResult<Boolean> = LoadResult.Empty,
    val captchaRequiredResponse: LoadResult<*> = LoadResult.Empty,
    val bottomSheetContent: UiComponentFactory? = null,
    val makeSendResponse: LoadResult<*> = LoadResult.Empty,
    val requestSendResponse: LoadResult<*> = LoadResult.Empty,
    val transactionCompleted: TransactionCompleted? = null,
    val coachMarksPresentedKeys: Map<InputKind, CoachMarkCardState> = mapOf()
)
