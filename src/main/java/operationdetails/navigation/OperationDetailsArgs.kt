/*
 * Rebuilds operation details arguments from a SavedStateHandle. A missing operationId throws
 * IllegalStateException, while a missing pendingCreationScreen simply becomes null.
 */
package operationdetails.navigation

import androidx.lifecycle.SavedStateHandle
import app.checkout.PaymentMethodType

data class OperationDetailsArgs(val operationId: String, val pendingCreationScreen: PaymentMethodType?) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("operationId")),
        savedStateHandle.get<PaymentMethodType?>("pendingCreationScreen"),
    )
}
