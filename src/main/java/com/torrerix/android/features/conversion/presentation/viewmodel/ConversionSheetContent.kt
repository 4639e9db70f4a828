/*
 * Lists the bottom sheets the conversion screen can show. The screen state holds them in
 * sheetContent, where null means no sheet is shown. Cases without a payload are data objects.
 * QuoteExpired carries the Money before and after, and TierExceeded carries the tier level.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.checkout.FeeDetailsState
import app.currency2.Money
import app.payment.PaymentMethodInstance

sealed interface ConversionSheetContent {
    data class FeeDetailsSheet(
        val feeDetailsState: FeeDetailsState,
    ) : ConversionSheetContent

    data class TierExceeded(
        val tierLevel: Int,
    ) : ConversionSheetContent

    data object TransactionProtectedByTorrerix : ConversionSheetContent

    data class PaymentMethodInstanceBottomSheet(
        val instance: PaymentMethodInstance,
    ) : ConversionSheetContent

    data object MfaRequired : ConversionSheetContent

    data class QuoteExpired(
        val beforeAmount: Money,
        val afterAmount: Money,
    ) : ConversionSheetContent
}
