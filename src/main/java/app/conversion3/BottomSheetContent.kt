/*
 * Lists each bottom sheet the conversion screen state can hold: a fee breakdown with rates,
 * currencies and transaction types for both the operation and its conversion, three information
 * sheets, or none.
 */
package app.conversion3

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.UnifiedRate

sealed interface BottomSheetContent {
    data class FeeDetailSheet(
        val unifiedRate: UnifiedRate,
        val conversionUnifiedRate: UnifiedRate,
        val sourceCurrency: Currency,
        val destinationCurrency: Currency,
        val operationType: TransactionType,
        val conversionOperationType: TransactionType
    ) : BottomSheetContent

    data object Information : BottomSheetContent

    data object InformationDirectTransactionType : BottomSheetContent

    data object InformationP2pTransactionType : BottomSheetContent

    data object Nothing : BottomSheetContent
}
