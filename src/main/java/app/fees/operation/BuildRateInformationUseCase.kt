/*
 * Builds a quote's fee-detail rows for an operation type; buildRateInformation forwards to invoke
 * without allowZeroFees, so that path always uses the default false.
 */
package app.fees.operation

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.FeeFieldData
import app.fees.UnifiedRate

interface BuildRateInformationUseCase {

    /**
     * Only direct callers of invoke can pass allowZeroFees as true; its meaning lies with the
     * implementation.
     */
    operator fun invoke(
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        operation: TransactionType,
        includeExtraFees: Boolean,
        allowZeroFees: Boolean = false,
    ): List<FeeFieldData>

    /** The same rows under the name the rate-details builder calls. */
    fun buildRateInformation(
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        operation: TransactionType,
        includeExtraFees: Boolean,
    ): List<FeeFieldData> = invoke(sourceCurrency, destinationCurrency, unifiedRate, operation, includeExtraFees)
}
