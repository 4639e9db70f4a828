/*
 * Defines the app's navigation requests as a closed set of event types, each carrying only the
 * arguments its destination needs. Because the interface is sealed, a `when` over it can be
 * exhaustive, so adding a subtype makes every such exhaustive `when` handle it. Data objects stand
 * for requests with no arguments. Data classes compare by value, so two events built from equal
 * arguments are equal.
 */
package app.home.navigation

import androidx.navigation.NavController
import app.cards.DeepLink
import app.checkout.PaymentMethodType
import app.dashboard.DashboardDestination
import app.message.handler.MessageHandler
import app.model.UserVerificationCode
import app.operation3.OperationDeepLink
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs

sealed interface NavigationEvent2 {
    /**
     * Passes a NavController to the caller's block to run directly, instead of naming a
     * destination.
     */
    data class ExecuteNavigation(val navigationBlock: (NavController) -> Unit) : NavigationEvent2

    /**
     * Only the flow type is required. The purchaseId and payinOrigin values default to empty
     * strings rather than null, while initialRoute and the conversion arguments default to null.
     */
    data class LaunchAddWithdrawFlow(
        val addWithdrawFlowType: AddWithdrawFlowType,
        val purchaseId: String = "",
        val payinOrigin: String = "",
        val initialRoute: String? = null,
        val addWithdrawConversionArgs: AddWithdrawConversionArgs? = null,
    ) : NavigationEvent2

    /**
     * With no arguments, this asks for the SEND variant with no preselected email.
     */
    data class LaunchSendRequestFlow(
        val sendRequestType: OperationDeepLink = OperationDeepLink.SEND,
        val preselectedUserEmail: String? = null,
    ) : NavigationEvent2

    data class LaunchOperationDetailsFlow(
        val operationId: String,
        val pendingCreationScreen: PaymentMethodType? = null,
    ) : NavigationEvent2

    data class LaunchPaymentsFlow(
        val openTorrerixMe: Boolean = false,
        val isWithdraw: Boolean = false
    ) : NavigationEvent2

    data class LaunchPayMerchant(
        val showLanding: Boolean = false
    ) : NavigationEvent2

    data object LaunchEarnFlow : NavigationEvent2

    data object LaunchInviteFriends : NavigationEvent2

    data object LaunchUSAccountFlow : NavigationEvent2

    data object ShowCompleteProfileRequiredModal : NavigationEvent2
    data class PasswordExpiryDaysLeftModal(val sheetState: AccountFlowEvent): NavigationEvent2
    /**
     * Defaults to ChangePasswordState, so callers can request the sheet without passing a state.
     */
    data class ChangePasswordBottomSheet(
        val sheetState: AccountFlowEvent = AccountFlowEvent.ChangePasswordState,
    ) : NavigationEvent2

    data object ShowDarkModeIntro : NavigationEvent2

    data class ShowCompleteProfileForm(val verificationCode: UserVerificationCode) : NavigationEvent2

    data class ShowBottomSheet(val sheetState: AccountFlowEvent) : NavigationEvent2

    data class ShowSnackBar(val messageHandler: MessageHandler) : NavigationEvent2 {
        /**
         * Lets callers pass plain text, which is wrapped as MessageHandler(message = message). For
         * example, ShowSnackBar("Saved") builds the same event as passing MessageHandler(message =
         * "Saved") directly.
         */
        constructor(
            message: String
        ) : this(
            MessageHandler(message = message),
        )
    }

    data class SelectMenuItem(val menuItem: HomeNavItem) : NavigationEvent2

    data object LogoutToWelcome : NavigationEvent2

    data class LaunchZalroVio(
        val zalroVioFlowType: DashboardDestination
    ) : NavigationEvent2

    data object Back : NavigationEvent2

    /**
     * The deep link has no default, so callers must pass it explicitly, even when it is null.
     */
    data class LaunchPrepaidFlow(
        val cardsDeepLink: DeepLink?,
    ) : NavigationEvent2

    data class OpenUrl(val url: String) : NavigationEvent2

    data class LaunchSecondConversionFlow(val secondOperationId: String) : NavigationEvent2

    data class LaunchActivityHistoryFlow(val email: String? = null) : NavigationEvent2
}
