package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.torrerix.android.R

/*
 * The legacy add/withdraw details screens' navigation arguments and actions, as Safe Args writes them (the graph is
 * `xml/add_withdraw_details_nav`). The operation travels as its JSON under
 * [OPERATION_DETAILS_ARGUMENT] (the pending and cancelled screens': [NAV_OPERATION_DETAILS_ARGUMENT]); the details host hands its title/url arguments on to its pages, which open them in the
 * generic web view (title, url, customBackPressed).
 */

private fun directions(actionId: Int, arguments: Bundle): NavDirections = object : NavDirections {
    override val actionId: Int = actionId
    override val arguments: Bundle = arguments
}

private fun webView(actionId: Int, customBackPressed: Boolean, title: String, url: String): NavDirections =
    directions(actionId, Bundle().apply {
        putString("title", title)
        putString("url", url)
        putBoolean("customBackPressed", customBackPressed)
    })

/** The details host's: the operation, whether the host draws the toolbar, its title, and the title/url its pages pass on. */
data class AddWithdrawDetailsFragmentArgs(
    val operationDetails: String,
    val hasCustomToolbar: Boolean = false,
    val title: String = "",
    val forwardedArgument: String = "",
    val forwardedExtraArgument: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWithdrawDetailsFragmentArgs = AddWithdrawDetailsFragmentArgs(
            requireNotNull(bundle.getString(OPERATION_DETAILS_ARGUMENT)) { "Argument \"$OPERATION_DETAILS_ARGUMENT\" is missing" },
            bundle.getBoolean("hasCustomToolbar", false),
            bundle.getString("title") ?: "",
            bundle.getString("forwardedArgument") ?: "",
            bundle.getString("forwardedExtraArgument") ?: "",
        )
    }
}

private fun toDetails(actionId: Int, hasCustomToolbar: Boolean, operationDetails: String, forwarded: String = "", forwardedExtra: String = "") =
    directions(actionId, Bundle().apply {
        putString(OPERATION_DETAILS_ARGUMENT, operationDetails)
        putBoolean("hasCustomToolbar", hasCustomToolbar)
        putString("forwardedArgument", forwarded)
        putString("forwardedExtraArgument", forwardedExtra)
    })

/** The pending add's: its side, the operation, its transaction id and the message to fall back to. */
data class AddPendingArgs(
    val isBuyOperation: Boolean,
    val operationDetailsString: String,
    val transactionId: String = "",
    val fallbackMessage: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPendingArgs = AddPendingArgs(
            bundle.getBoolean("isBuyOperation", true),
            requireNotNull(bundle.getString(NAV_OPERATION_DETAILS_ARGUMENT)) { "Argument \"$NAV_OPERATION_DETAILS_ARGUMENT\" is missing" },
            bundle.getString("transactionId") ?: "",
            bundle.getString("fallbackMessage") ?: "",
        )
    }
}

object AddPendingDirections {
    /** The operation was accepted: its details (the host passes the transaction id and the message on). */
    fun actionToOperationDetail(isBuyOperation: Boolean, operationDetailsString: String, transactionId: String, fallbackMessage: String) =
        toDetails(R.id.action_to_operation_detail, false, operationDetailsString, transactionId, fallbackMessage)
            .also { it.arguments.putBoolean("isBuyOperation", isBuyOperation) }

    /** No operation to follow: out of the flow, back to where it started (the side, the transaction id and the message go along). */
    fun actionToFallback(isBuyOperation: Boolean, transactionId: String, fallbackMessage: String): NavDirections =
        directions(R.id.action_to_fallback, Bundle().apply {
            putBoolean("isBuyOperation", isBuyOperation)
            putString("transactionId", transactionId)
            putString("fallbackMessage", fallbackMessage)
        })

    fun actionToDetailsSuccess(isBuyOperation: Boolean, operationDetailsString: String) =
        toDetails(R.id.action_to_details_success, false, operationDetailsString)
            .also { it.arguments.putBoolean("isBuyOperation", isBuyOperation) }
}

/** The cancelled add/withdraw's: whether it could be cancelled, its title (the operation, when there is one, under its JSON key). */
data class AddWithdrawCancelledFragmentArgs(val checkCancelable: Boolean, val title: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddWithdrawCancelledFragmentArgs =
            AddWithdrawCancelledFragmentArgs(bundle.getBoolean("checkCancelable", false), bundle.getString("title") ?: "")
    }
}

object AddAcceptedMakerFragmentDirections {
    fun actionToOperationSummary(didTransaction: Boolean, title: String, url: String) =
        webView(R.id.action_to_operation_summary, didTransaction, title, url)

    fun actionToOperationDetails(didTransaction: Boolean, operationDetails: String) =
        toDetails(R.id.action_to_operation_details, didTransaction, operationDetails)
}

/** The accepted and cancel-requested pages' ways to the operation's web page (help, info). */
object FragmentDirections {
    fun actionToWebInfo(hasCustomToolbar: Boolean, title: String, url: String) =
        webView(R.id.action_to_web_info, hasCustomToolbar, title, url)

    fun actionOpenDetailsHelp(didTransaction: Boolean, title: String, url: String) =
        webView(R.id.action_open_details_help, didTransaction, title, url)
}

/** The withdraw pages' way to the operation's web page. */
object TakerDetailsRouter {
    fun create(didTransaction: Boolean, title: String, url: String) =
        webView(R.id.action_to_transaction_details, didTransaction, title, url)
}

object TakerDetailsRouterFactory {
    fun actionToTransactionDetails(didTransaction: Boolean, title: String, url: String) = TakerDetailsRouter.create(didTransaction, title, url)
}
