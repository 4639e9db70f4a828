/*
 * Lists a blockchain operation's fees as up to two rows in the details' currency: a direct-fee
 * row, then a commissions row. The direct-fee row appears only for STELLAR_DIRECT_WITHDRAW, and
 * that type alone gets a normalized currency id. A missing currency falls back to the default, and
 * null amounts count as zero, so they get no row.
 */
package app.data.mapping

import resolver.StringResolver
import app.currency2.Currency
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.mapping.normalizeCurrency
import app.operation.details.BlockchainOperationDetails
import java.math.BigDecimal

class StellarDirectFeeDetails : ProfileListMapper {
    override fun convert(operationDetails: BlockchainOperationDetails): List<Pair<String, String>> {
        val isStellarDirectWithdraw = operationDetails.operation.operationType == TransactionType.STELLAR_DIRECT_WITHDRAW

        val currencyHasProps = operationDetails.currency?.let {
            if (isStellarDirectWithdraw) {
                it.copy(id = it.id.normalizeCurrency())
            } else it
        } ?: Currency.default()
        val commissionsAmount = operationDetails.commissionsAmount ?: BigDecimal.ZERO
        val directFees = operationDetails.directFees ?: BigDecimal.ZERO

        return buildList {
            // For any other operation type, directFees are left out even when they are positive.
            // The commissions row below has no such type check.
            if (directFees > BigDecimal.ZERO && isStellarDirectWithdraw) {
                val keyDirectFees = StringResolver.resolve(getDefault().operationDetailsMessages.directFees())
                add(keyDirectFees to currencyHasProps.format(directFees))
            }
            if (commissionsAmount > BigDecimal.ZERO) {
                val keyFees = StringResolver.resolve(getDefault().operationDetailsMessages.directCommissionsAmount())
                add(keyFees to currencyHasProps.format(commissionsAmount))
            }
        }
    }

}
