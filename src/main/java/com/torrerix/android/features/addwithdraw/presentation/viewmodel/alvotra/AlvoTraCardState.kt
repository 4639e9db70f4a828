/*
 * Immutable snapshot of the AlvoTra card's screen state. Its defaults describe a hidden card with
 * no amount, the direct request type and a disabled continue button. Holders replace it through
 * copy rather than changing it, and the request info in use is derived from requestType instead of
 * being stored a second time.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.model.Balance
import app.currency2.Currency
import app.currency2.Money
import app.flags7.DisplaySelectedInstanceSheetArgs
import app.flags7.AlvoTraPaymentMethod
import app.payment.model.RequestInfo
import app.message.handler.LoadResult

data class AlvoTraCardState(
    val alvoTraId: String = "",
    val isCardVisible: Boolean = false,
    val amount: String? = null,
    val localAmount: Money? = null,
    val requestType: RequestType = RequestType.DIRECT,
    val paymentMethod: AlvoTraPaymentMethod? = null,
    val localCurrency: Currency = Currency.defaultCurrency(),
    val p2pRequestInfo: RequestInfo? = null,
    val directRequestInfo: RequestInfo? = null,
    val balance: Balance? = null,
    val validationError: String? = null,
    val actionButtonState: ActionButtonState = ActionButtonState.Continue(enabled = false),
    val displaySelectedInstanceSheet: DisplaySelectedInstanceSheetArgs? = null,
    val navDestination: NavDestination? = null,
    val showCoachMarks: Boolean = false,
    val drareraUrlResponse: LoadResult<*> = LoadResult.Empty
) {

    /**
     * Computed on every read, so switching requestType between DIRECT and P2P at once swaps which
     * stored info is returned; either branch may be null.
     */
    val activeRequestInfo: RequestInfo?
        get() = if (requestType == RequestType.DIRECT) directRequestInfo else p2pRequestInfo

    enum class RequestType {
        P2P,
        DIRECT
    }

    /**
     * isEnabled lets callers render the button without matching on the subtype: Continue reports
     * its own flag, and Retry always reports true.
     */
    sealed interface ActionButtonState {
        fun isEnabled(): Boolean

        data class Continue(val enabled: Boolean) : ActionButtonState {
            override fun isEnabled() = enabled
        }

        data object Retry : ActionButtonState {
            private val enabled = true
            override fun isEnabled() = enabled
        }
    }

    sealed interface NavDestination {
        data class AddWithdrawRoute(val route: String) : NavDestination
        data class DrareraDirectWithdrawUrl(val url: String) : NavDestination
    }
}
