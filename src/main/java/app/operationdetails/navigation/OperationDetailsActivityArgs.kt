/*
 * Carries the launch arguments for the operation details screen and rebuilds them from a Bundle,
 * which must contain operationId.
 */
package app.operationdetails.navigation

import android.os.Build
import android.os.Bundle
import app.checkout.PaymentMethodType

data class OperationDetailsActivityArgs(
    val operationId: String,
    val pendingCreationScreen: PaymentMethodType?,
) {
    /**
     * A null bundle or a missing operationId throws. pendingCreationScreen is null when absent,
     * and below API 33 the as? cast also turns a wrong type into null.
     */
    constructor(bundle: Bundle?) : this(
        operationId =
            bundle?.getString("operationId") ?: throw IllegalStateException("Required value was null."),
        pendingCreationScreen =
            if (bundle == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("pendingCreationScreen", PaymentMethodType::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getSerializable("pendingCreationScreen") as? PaymentMethodType
            },
    )
}
