/*
 * Builds the fee rows for a requested sell, mirroring the buy escrow rows but reading the
 * source-side fee fields and pricing every locally built amount in fromCurrency. provide gets the
 * two exchange-rate rows and the service fee row from injected collaborators, builds the escrow,
 * peer fixed and peer variable rows itself, and then selects rows by isNetExchangeRate. Each local
 * builder shows an amount as bare text when it is exactly "0" or "0.00"; otherwise it shows the
 * symbol, the formatted number and the normalized currency id.
 */
package app.fees.operation

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.exchange.format.ExchangeRateSellUseCase
import app.exchange.format.NetExchangeRateSellUseCase
import app.exchange.format.ServiceFeeFormatter
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.labelWithPhone
import localization.LocalizableString
import localization.resolver.StringResolver

class SellItemsProvider(
    private val getExchangeRateSellUseCase: ExchangeRateSellUseCase,
    private val getNetExchangeRateSellUseCase: NetExchangeRateSellUseCase,
    private val getServiceFeeSellUseCase: ServiceFeeFormatter
) : RequestSellFeeProvider {

    /**
     * Every row is built from the same UnifiedRate; fromCurrency and destinationCurrency go to the
     * rate use cases, but the fee builders receive only fromCurrency.
     */
    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isNetExchangeRate: Boolean
    ): List<FeeFieldData> {
        val exchangeRate = getExchangeRateSellUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        val netExchangeRate = getNetExchangeRateSellUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        val peerVariableFee = buildPeerVariableFeeItem(
            unifiedRate = unifiedRate,
            sourceCurrency = fromCurrency
        )

        val peerFixedFee = buildPeerFixedFeeItem(
            unifiedRate = unifiedRate,
            sourceCurrency = fromCurrency
        )

        // The service fee row comes from the injected ServiceFeeFormatter rather than a local
        // builder, so its label and value format are decided there.
        val serviceFee = getServiceFeeSellUseCase.execute(
            sourceCurrency = fromCurrency,
            unifiedRate = unifiedRate
        )

        val escrowFee = buildEscrowFeeItem(
            unifiedRate = unifiedRate,
            sourceCurrency = fromCurrency
        )

        // Net mode returns three rows and drops the gross rate, peer variable fee and service fee,
        // although all of them were already computed above.
        return if (isNetExchangeRate) {
            listOf(netExchangeRate, peerFixedFee, escrowFee)
        } else {
            listOf(
                exchangeRate,
                peerVariableFee,
                peerFixedFee,
                serviceFee,
                escrowFee,
                netExchangeRate
            )
        }
    }

    /**
     * Escrow fee row from sourceFixedFeeAfter; it is the only builder here that asks the formatter
     * for grouping separators.
     */
    fun buildEscrowFeeItem(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val value =
                sourceFixedFeeAfter.toString().takeIf {
                    it == "0" || it == "0.00"
                } ?: "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = sourceFixedFeeAfter.toString(),
                    decimals = FormatUtils.getCurrencyDecimals(sourceCurrency),
                    showGrouping = true
                )} ${sourceCurrency.id.normalizeCurrency()}"

            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_ESCROW_FEE")
                )

            FeeFieldData(label, value)
        }
    }

    fun buildPeerFixedFeeItem(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {

            // The zero test matches only the literal texts "0" and "0.00", so any other spelling
            // of zero is formatted with symbol and currency id.
            val value =
                sourceTakerFixedFee.toString().takeIf {
                    it == "0" || it == "0.00"
                } ?: "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = sourceTakerFixedFee.toString(),
                    decimals = FormatUtils.getCurrencyDecimals(sourceCurrency)
                )} ${sourceCurrency.id.normalizeCurrency()}"

            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_PEER_FIXED_COMMISSION")
                )

            FeeFieldData(label, value)
        }
    }

    fun buildPeerVariableFeeItem(unifiedRate: UnifiedRate, sourceCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val value =
                sourceTakerVariableFee.toString().takeIf {
                    it == "0" || it == "0.00"
                } ?: "${sourceCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = sourceTakerVariableFee.toString(),
                    decimals = FormatUtils.getCurrencyDecimals(sourceCurrency)
                )} ${sourceCurrency.id.normalizeCurrency()}"

            // The label appends takerCommissionPercentage through labelWithPhone; it is read from
            // the with receiver without this@with and refers to the same rate object.
            val label = StringResolver.resolve(
                LocalizableString(getDefault().strings().resources(), "TRANSFER_PEER_VARIABLE_COMMISSION")
            )
                .labelWithPhone(
                    takerCommissionPercentage
                )

            FeeFieldData(label, value)
        }
    }
}
