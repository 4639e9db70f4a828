package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torrerix.android.R

/**
 * The legacy send / request graph's actions (`xml/send_request_nav`), as Safe Args would generate them: the amount
 * step's to its confirmation, and the loading screen's ([actions]) to the screen of the loaded operation's type and
 * status, each with the arguments that screen reads (the operation in its JSON form).
 */
object SendRequestDirections {
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun actionToConfirmation(
        isRequest: Boolean,
        learningMessage: String,
        walletId: String?,
        fallbackWalletId: String?,
        code: String,
        amount: String,
        currencyId: String,
        currencyEquivalentText: String,
        currencySymbol: String,
    ): NavDirections = Action(
        R.id.action_to_confirmation,
        bundleOf(
            "isRequest" to isRequest, "learningMessage" to learningMessage, "walletId" to walletId,
            "fallbackWalletId" to fallbackWalletId, "code" to code, "amount" to amount, "currencyId" to currencyId,
            "currencyEquivalentText" to currencyEquivalentText, "currencySymbol" to currencySymbol,
        ),
    )

    /** The confirmation's to the loading screen of the operation it created. */
    fun actionToLoading(args: LoadingFragmentArgs): NavDirections = Action(R.id.action_to_loading, args.toBundle())

    object actions {
        fun toSendPending(popToHome: Boolean, operationId: String): NavDirections =
            Action(R.id.action_loading_to_send_pending, bundleOf("popToHome" to popToHome, "operationId" to operationId))

        fun toSendCompleted(isExitFlow: Boolean, operationHash: String): NavDirections =
            Action(R.id.action_loading_to_send_completed, bundleOf("isExitFlow" to isExitFlow, "operationHash" to operationHash))

        fun toSendCanceled(popToHome: Boolean, operationData: String): NavDirections =
            Action(R.id.action_loading_to_send_canceled, bundleOf("popToHome" to popToHome, "operationData" to operationData))

        fun toSendError(shouldExit: Boolean, operationId: String): NavDirections =
            Action(R.id.action_loading_to_send_error, bundleOf("shouldExit" to shouldExit, "operationId" to operationId))

        fun toRequest(isSend: Boolean, details: String): NavDirections =
            Action(R.id.action_loading_to_request, bundleOf("isSend" to isSend, "details" to details))

        fun toAddPending(isBuyOperation: Boolean, operationDetailsString: String, transactionId: String, fallbackMessage: String): NavDirections =
            Action(
                R.id.action_loading_to_add_pending,
                bundleOf(
                    "isBuyOperation" to isBuyOperation, "operationDetailsString" to operationDetailsString,
                    "transactionId" to transactionId, "fallbackMessage" to fallbackMessage,
                ),
            )

        fun toWithdrawPending(isBuyOperation: Boolean, operationDetailsString: String, transactionId: String, fallbackMessage: String): NavDirections =
            Action(
                R.id.action_loading_to_withdraw_pending,
                bundleOf(
                    "isBuyOperation" to isBuyOperation, "operationDetailsString" to operationDetailsString,
                    "transactionId" to transactionId, "fallbackMessage" to fallbackMessage,
                ),
            )

        fun toAddCanceled(checkCancelable: Boolean, operationDetailsString: String): NavDirections =
            Action(R.id.action_loading_to_add_canceled, bundleOf("checkCancelable" to checkCancelable, "operationDetailsString" to operationDetailsString))

        /** The details screen reads the operation as `operation_details`, then the message and the recipient. */
        fun toDetails(hasCustomToolbar: Boolean, operationDetails: String, forwardedArgument: String, forwardedExtraArgument: String): NavDirections =
            Action(
                R.id.action_loading_to_details,
                bundleOf(
                    "hasCustomToolbar" to hasCustomToolbar, "operation_details" to operationDetails,
                    "forwardedArgument" to forwardedArgument, "forwardedExtraArgument" to forwardedExtraArgument,
                ),
            )

        /** Back to the amount step with the recipient and the message (no operation to show). */
        fun toFallback(isSend: Boolean, text: String, email: String): NavDirections =
            Action(R.id.action_loading_to_fallback, bundleOf("isSend" to isSend, "text" to text, "email" to email))
    }
}
