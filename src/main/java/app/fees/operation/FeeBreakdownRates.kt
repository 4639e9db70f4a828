/*
 * Builds a generic fee breakdown for any operation type: two rate rows, followed outside unified
 * mode by one row for each fee greater than zero. provide chooses buy or sell use cases by
 * operationType.isBuy(). convertFeeAmounts turns the UnifiedRate fee strings into Money, and
 * feeRows turns the resulting AddWithdrawFee into labelled rows. Fee strings that are null or not
 * numeric become zero, so they produce no row. Labels are resolved from the message tables on
 * every call, and the class keeps no state between calls.
 */
package app.fees.operation

import app.currency2.Currency
import app.currency2.toMoney
import app.di2.getDefault
import app.exchange.format.ExchangeRateBuyFieldUseCase
import app.exchange.format.ExchangeRateSellUseCase
import app.exchange.format.NetExchangeRateBuyFieldUseCase
import app.exchange.format.NetExchangeRateSellUseCase
import app.domain.enums.TransactionType
import app.fees.AddWithdrawFee
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.labelWithPhone
import app.strings.StringResolver
import localization.LocalizableString
import java.math.BigDecimal

internal class FeeBreakdownRates(
    private val getExchangeRateSellUseCase: ExchangeRateSellUseCase,
    private val getExchangeRateBuyFieldUseCase: ExchangeRateBuyFieldUseCase,
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase,
) : GenericOperationFeeProvider {

    override fun provide(
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        operationType: TransactionType,
        isUnifiedRate: Boolean,
        isPeerToPeer: Boolean,
    ): List<FeeFieldData> {
        // Whatever isBuy() reports decides between the buy and sell rate use cases.
        // convertFeeAmounts adds a further test, excluding BUY, when it picks fee fields.
        val useDestinationFees = operationType.isBuy()

        val exchangeRate = if (useDestinationFees) {
            getNetExchangeRateBuyFieldUseCase(unifiedRate, sourceCurrency, destinationCurrency)
        } else {
            getNetExchangeRateSellUseCase(unifiedRate, sourceCurrency, destinationCurrency)
        }

        // For operations that are not buys, this variable holds the sell exchange rate row.
        val exchangeRateBuy = if (useDestinationFees) {
            getExchangeRateBuyFieldUseCase(sourceCurrency, destinationCurrency, unifiedRate)
        } else {
            getExchangeRateSellUseCase(unifiedRate, sourceCurrency, destinationCurrency)
        }
        // Fees are converted even in unified mode, where they are not shown.
        val addWithdrawFee = convertFeeAmounts(unifiedRate, sourceCurrency, destinationCurrency, operationType)

        // Unified mode shows only the net rate followed by the exchange rate. In the other mode
        // the fee rows are appended after these two.
        return if (isUnifiedRate) {
            listOf(
                exchangeRate,
                exchangeRateBuy,
            )
        } else {
            listOf(
                exchangeRate,
                exchangeRateBuy,
            ) + feeRows(
                unifiedRate,
                addWithdrawFee,
                operationType,
                isPeerToPeer,
            )
        }
    }



    /**
     * Picks the source or destination fee fields of the rate and wraps each one as Money in a
     * single currency. Destination fees in the destination currency are read only for types where
     * isBuy() is true and that are not BUY. BUY and every type where isBuy() is false read source
     * fees in the source currency. For example, BUY yields source fees tagged with the source
     * currency's id as given, while a sell yields source fees with the id normalized.
     */
    private fun convertFeeAmounts(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        operationType: TransactionType,
    ): AddWithdrawFee {
        val useDestinationFees = operationType.isBuy() && operationType != TransactionType.BUY
        var currency = if (useDestinationFees) destinationCurrency else sourceCurrency

        // Only BUY keeps the currency id as given. Every other type, whichever side is chosen,
        // gets a copy with the normalized id, and the caller's Currency object is not modified.
        if (operationType != TransactionType.BUY) {
            currency = currency.copy(id = currency.id.normalizeCurrency())
        }

        return if (useDestinationFees) {
            AddWithdrawFee(
                miner = parseAmount(unifiedRate.destinationMinerFee).toMoney(currency),
                serviceFixed = parseAmount(unifiedRate.destinationFixedFeeAfter).toMoney(currency),
                serviceVariable = parseAmount(unifiedRate.destinationVariableFee).toMoney(currency),
                takerFixed = parseAmount(unifiedRate.destinationTakerFixedFee).toMoney(currency),
                takerVariable = parseAmount(unifiedRate.destinationTakerVariableFee).toMoney(currency),
            )
        } else {
            AddWithdrawFee(
                miner = parseAmount(unifiedRate.sourceMinerFee).toMoney(currency),
                serviceFixed = parseAmount(unifiedRate.sourceFixedFeeAfter).toMoney(currency),
                serviceVariable = parseAmount(unifiedRate.sourceVariableFee).toMoney(currency),
                takerFixed = parseAmount(unifiedRate.sourceTakerFixedFee).toMoney(currency),
                takerVariable = parseAmount(unifiedRate.sourceTakerVariableFee).toMoney(currency),
            )
        }
    }

    /**
     * Returns zero for null or unparseable input. For example "1.25" gives 1.25 but "n/a" gives 0,
     * so a bad fee field does not throw here and ends up hiding its row.
     */
    private fun parseAmount(value: String?): BigDecimal =
        value?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun feeRows(
        unifiedRate: UnifiedRate,
        addWithdrawFee: AddWithdrawFee,
        operationType: TransactionType,
        isPeerToPeer: Boolean,
    ): List<FeeFieldData> {
        val takerVariableAmount = addWithdrawFee.takerVariable.amount
        val takerFixedAmount = addWithdrawFee.takerFixed.amount
        val serviceFixedAmount = addWithdrawFee.serviceFixed.amount
        val serviceVariableAmount = addWithdrawFee.serviceVariable.amount
        val totalServiceFixedAmount = addWithdrawFee.totalServiceFee.amount
        val minerAmount = addWithdrawFee.miner.amount
        val zero = BigDecimal.ZERO

        // A row appears only when its amount is strictly positive, so zero and negative fees are
        // hidden. Peer-to-peer hides the fixed and variable service rows but still shows the total
        // service row.
        val showTakerVariable = takerVariableAmount > zero
        val showTakerFixed = takerFixedAmount > zero
        val showServiceFixed = serviceFixedAmount > zero && !isPeerToPeer
        val showServiceVariable = serviceVariableAmount > zero && !isPeerToPeer
        val showTotalServiceFixed = totalServiceFixedAmount > zero
        val showMiner = minerAmount > zero

        // Rows are added in a fixed order: taker variable, taker fixed, service variable, total
        // service, service fixed, miner.
        return buildList {
            if (showTakerVariable) {
                // Peer-to-peer picks the _SELF variant of each taker label.
                val label = if(isPeerToPeer) {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_PEER_VARIABLE_COMMISSION_SELF"),
                    )
                } else {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_PEER_VARIABLE_COMMISSION"),
                    )
                }
                add(
                    FeeFieldData(
                        fieldTitle = labelWithPhone(label, unifiedRate.takerCommissionPercentage),
                        mainFieldValue = addWithdrawFee.takerVariable.toString(),
                    ),
                )
            }

            if (showTakerFixed) {
                val label = if(isPeerToPeer) {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_PEER_FIXED_COMMISSION_SELF"),
                    )
                } else {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_PEER_FIXED_COMMISSION"),
                    )
                }
                add(
                    FeeFieldData(
                        fieldTitle = label,
                        mainFieldValue = addWithdrawFee.takerFixed.toString(),
                    ),
                )
            }

            if (showServiceVariable) {
                add(
                    FeeFieldData(
                        fieldTitle = labelWithPhone(
                            StringResolver.resolve(
                                LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_SERVICE_FEE"),
                            ),
                            unifiedRate.serviceCommissionPercentage,
                        ),
                        mainFieldValue = addWithdrawFee.serviceVariable.toString(),
                    ),
                )
            }

            // This row shares the TRANSFER_SERVICE_FEE key with the variable service row, but it
            // carries no percentage.
            if (showTotalServiceFixed) {
                add(
                    FeeFieldData(
                        fieldTitle = StringResolver.resolve(
                            LocalizableString(LocalizableString.amountMessages().tableName, "TRANSFER_SERVICE_FEE"),
                        ),
                        mainFieldValue = addWithdrawFee.totalServiceFee.toString(),
                    ),
                )
            }

            if (showServiceFixed) {
                // Direct operations label the fixed service fee as a transfer fee. All other
                // operations label it as an escrow fee.
                val label = if(operationType.isDirect()) {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_FEE"),
                    )
                } else {
                    StringResolver.resolve(
                        LocalizableString(getDefault().amountMessages().tableName, "TRANSFER_ESCROW_FEE"),
                    )
                }
                add(
                    FeeFieldData(
                        fieldTitle = label,
                        mainFieldValue = addWithdrawFee.serviceFixed.toString(),
                    ),
                )
            }

            // The miner row ignores isPeerToPeer and depends only on a positive amount.
            if (showMiner) {
                add(
                    FeeFieldData(
                        fieldTitle = StringResolver.resolve(
                            LocalizableString(getDefault().amountMessages().tableName, "DIRECT_SELL_TAB_MINER_FEE"),
                        ),
                        mainFieldValue = addWithdrawFee.miner.toString(),
                    ),
                )
            }
        }
    }
}
