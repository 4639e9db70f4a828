/*
 * Holds the immutable UI state for an add/withdraw operation that has reached the accepted stage.
 * It covers the operation's identity and timing, instruction texts, the peer's payment details,
 * the reference-ID input and its error and helper texts, button visibility, coach-mark cards and
 * the content sheet. Every field has a default, so an empty instance can be built and then filled
 * with copy().
 */
package app.addwithdraw

import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import di.getDefault
import java.util.Date
import localization.LocalizableString
import app.operationdetails2.SheetState
import app.operations.PeerInformation
import app.operations.SecondInstructionBlock
import app.payment.CategoryName
import strings.resolveString
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.ui.coachmark.CoachMarkCardState

/**
 * Defaults describe an accepted BUY that is not loading, has hidden and disabled buttons and a
 * Hidden sheet. The helper-text default calls getDefault() and resolveString each time an instance
 * is built without that argument. copy() passes the current value, so it keeps an already resolved
 * text.
 */
internal data class AddWithdrawAcceptedScreenState(
    val title: String = "",
    val operationId: String = "",
    val isMine: Boolean = true,
    val status: TransactionStatus = TransactionStatus.ACCEPTED,
    val operationType: TransactionType = TransactionType.BUY,
    val paymentMethodCategory: CategoryName = CategoryName("", ""),
    val isThirdPartyWithdrawal: Boolean = false,
    val deadline: Date? = null,
    val lastStatusChangedAt: Date? = null,
    val mainInstructionMessage: String = "",
    val instructionBoxMessage: String = "",
    // The peer's payment method as (label, value) rows (app.callbacks.ListBuilder's)
    val paymentMethodInfo: List<Pair<String, String>> = emptyList(),
    val canCopyPaymentMethodValues: Boolean = false,
    val peerInformation: PeerInformation? = null,
    val chargebackRiskResult: ChargebackRiskResult? = null,
    val isLoading: Boolean = false,
    val bottomWarningBannerBody: SecondInstructionBlock? = null,
    val confirmationReferenceId: String = "",
    val confirmationReferenceIdErrorText: String? = null,
    // Localized helper text resolved through the app's default component
    val confirmationReferenceIdHelperText: String? = resolveString(
        LocalizableString(getDefault().localeRepository.currentLocale, "BUY_MAKER_REFERENCE_ID_PLACEHOLDER")
    ),
    val peerConfirmationReferenceId: String? = null,
    val needsToNavigateToChat: Boolean = false,
    val showContinueButton: Boolean = false,
    val showReminderButton: Boolean = false,
    val enableContinueButton: Boolean = false,
    val coachMarkCardStates: Map<String, CoachMarkCardState> = emptyMap(),
    val contentSheetState: SheetState = SheetState.Hidden
)
