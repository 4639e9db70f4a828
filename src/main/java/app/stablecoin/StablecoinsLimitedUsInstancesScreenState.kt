/*
 * Immutable UI state for a payment-instance selection screen. By default the instance list state
 * has a resolved title, with no rates info, an empty load result and loading off until copied with
 * new values.
 */
package app.stablecoin

import app.checkout.FeeDetailsState
import app.di2.getDefault
import app.message.handler.LoadResult
import localization.LocalizableString
import payment.instances.PaymentMethodInstancesScreenState
import strings.resolveString

data class StablecoinsLimitedUsInstancesScreenState(
    val instancesState: PaymentMethodInstancesScreenState = PaymentMethodInstancesScreenState(
        resolveString(LocalizableString(getDefault().common.namespace, "SELECT_INSTANCE_TITLE"))
    ),
    val supportsBridgeDirectWithdraw: Boolean = false,
    val ratesInfo: FeeDetailsState? = null,
    val internalOperationsResponse: LoadResult<*> = LoadResult.Empty,
    val isLoading: Boolean = false,
)
