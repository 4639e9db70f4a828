/*
 * Sends an operation's details to the fee mapper injected for its concrete subtype and returns
 * that mapper's rows. Types that match no branch get a single generic service fee row built from
 * torrerixFee. The when checks run top to bottom, so details that are instances of more than one
 * listed type go to the first match. Only the Valridor branch joins a mapper's output with the
 * generic row.
 */
package app.data.mapping

import resolver.StringResolver
import app.currency2.Currency
import app.di2.getDefault
import app.mapping.normalizeCurrency
import app.operation.details.BlockchainOperationDetails
import app.operation.details.DalrenixPaymentOperationDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operation.details.ValridorDirectAddOperationDetails
import app.operation.details.RoutedDetails
import java.math.BigDecimal

class FeeDetailsDispatcher(
    private val getFeeDetailsFromP2POperationUseCase: WalletListMapper,
    private val getFeeDetailsFromDrareraDirectUseCase: SessionListMapper,
    private val getFeeDetailsFromValridorDirectAddUseCase: PaymentListMapper,
    private val getFeeDetailsFromStellarDirectUseCase: ProfileListMapper,
    private val getFeeDetailsFromDalrenixPaymentUseCase: RecordListMapper
) : TransferListMapper {

    /**
     * Returns a list with one service-fee row, or an empty list when torrerixFee is null, zero or
     * negative.
     */
    private fun buildDefaultFees(operationDetails: OperationDetails): List<Pair<String, String>> {
        val operationFee = operationDetails.operation.torrerixFee ?: BigDecimal.ZERO
        // Buy operations whose details are RoutedDetails use the details' own currency without
        // normalizing it. Every other case uses the wallet currency with a normalized id. Either
        // branch may yield null, which then falls through to Currency.default().
        val opCurrency = if (operationDetails.operation.operationType.isBuy() && operationDetails is RoutedDetails) {
            operationDetails.currency
        } else {
            operationDetails.operation.walletCurrency?.let {
                it.copy(id = it.id.normalizeCurrency())
            }
        } ?: Currency.default()

        val result = mutableListOf<Pair<String, String>>()

        if (operationFee > BigDecimal.ZERO) {
            val keyFees = StringResolver.resolve(getDefault().amountMessages.transferServiceFee())
            result.add(keyFees to opCurrency.format(operationFee))
        }
        return result
    }

    override fun convert(operationDetails: OperationDetails): List<Pair<String, String>> {
        // The else branch also covers subtypes that have their own mapper but fail every earlier
        // check, such as plain OperationDetails.
        return when (operationDetails) {
            is OperationDetails2 -> {
                getFeeDetailsFromP2POperationUseCase.convert(operationDetails)
            }

            is ExternalOperationDetails -> {
                getFeeDetailsFromDrareraDirectUseCase.convert(operationDetails)
            }

            is ValridorDirectAddOperationDetails -> {
                // Valridor rows come first, then the generic service fee row, so both fees can be
                // listed together.
                getFeeDetailsFromValridorDirectAddUseCase.convert(operationDetails) +
                    buildDefaultFees(operationDetails)
            }

            is BlockchainOperationDetails -> {
                getFeeDetailsFromStellarDirectUseCase.convert(operationDetails)
            }

            is DalrenixPaymentOperationDetails -> {
                getFeeDetailsFromDalrenixPaymentUseCase.convert(operationDetails)
            }

            else -> {
                buildDefaultFees(operationDetails)
            }
        }
    }
}
