/*
 * Lists the four kinds of body the conversion bottom sheet can show; the two data classes carry
 * what the fee breakdown and two-factor prompt need.
 */
package app.addwithdraw.conversion2

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.UnifiedRate

sealed interface ConversionSheetState {
    data object Empty : ConversionSheetState
    data object ArgentinaTaxSheet : ConversionSheetState
    data class FeeDetailSheet(
        val unifiedRate: UnifiedRate,
        val sourceCurrency: Currency,
        val destinationCurrency: Currency,
        val operationType: TransactionType
    ) : ConversionSheetState

    data class MfaSheet(val operation: String) : ConversionSheetState
}
