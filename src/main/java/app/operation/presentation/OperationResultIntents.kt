/*
 * Packs a created operation into a result Intent for the calling screen. The Intent carries the
 * operation id and hash from the response, plus a PaymentMethodType derived from the transaction
 * type that names the pending-creation screen. The object forwards to the top-level function under
 * the name its callers use. Types outside the six mapped ones put a null screen extra.
 */
package app.operation.presentation

import android.content.Intent
import app.checkout.PaymentMethodType
import app.domain.enums.TransactionType
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult

fun createResultIntent(result: CreateOperationResult): Intent {
    return Intent().apply {
        val pendingCreationScreen = result.operationType.toPendingCreationScreen()
        putExtra("OPERATION_ID", result.operationResponse.operationId)
        putExtra("OPERATION_HASH", result.operationResponse.hash)
        putExtra("OPERATION_PENDING_CREATION_SCREEN", pendingCreationScreen)
    }
}

/** The result intents under the name their callers use. */
object OperationResultIntents {
    /**
     * The call is fully qualified so that it reaches the top-level function; an unqualified call
     * would resolve to this member and recurse forever.
     */
    fun createResultIntent(result: CreateOperationResult): Intent = app.operation.presentation.createResultIntent(result)
}

/**
 * Six types map to a screen. For example, DRARERA_DIRECT_WITHDRAW gives DIRECT_WITHDRAW, while
 * DRARERA_DIRECT_ADD gives null.
 */
private fun TransactionType.toPendingCreationScreen(): PaymentMethodType? {
    return when (this) {
        TransactionType.DIRECT_SELL_DLOCAL -> PaymentMethodType.DLOCAL
        TransactionType.DRARERA_DIRECT_WITHDRAW -> PaymentMethodType.DIRECT_WITHDRAW
        TransactionType.STELLAR_DIRECT_WITHDRAW -> PaymentMethodType.STELLAR_DIRECT_WITHDRAW
        TransactionType.FUND_CYNEVEL_CARD -> PaymentMethodType.FUND_CYNEVEL_CARD
        TransactionType.FUND_BRIDGE_CARD -> PaymentMethodType.FUND_BRIDGE_CARD
        TransactionType.DALRENIX_PAYMENT -> PaymentMethodType.DALRENIX_PAYMENT
        else -> null
    }
}
