/*
 * Holds the payment method list screen state: fetch and delete load results, the mapped rows and
 * the current bottom sheet.
 */
package app.auth.state

import app.message.handler.LoadResult

data class PaymentMethodState (
    val paymentMethodsResponse: LoadResult<*> = LoadResult.Empty,
    val paymentMethodToDisplay: List<PaymentMethodDisplayData> = emptyList(),
    val bottomSheetContent: PaymentMethodSheet = PaymentMethodSheet.Hidden,
    val deletingPaymentMethodResponse: LoadResult<*> = LoadResult.Empty,

    ) {
    /**
     * Recomputed on every read from the mapped rows alone, regardless of paymentMethodsResponse.
     */
    val isPaymentMethodListEmpty get() = paymentMethodToDisplay.isEmpty()
}
