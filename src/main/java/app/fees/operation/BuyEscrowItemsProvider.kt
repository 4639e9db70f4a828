/*
 * Builds the labelled fee rows for a buy through escrow, with every amount shown in the
 * destination currency. provide gets the exchange-rate and net-exchange-rate rows from the two
 * injected use cases and builds four fee rows from the same UnifiedRate through the public
 * build*Item methods. It then uses isNetExchangeRate to choose which rows to return and in what
 * order. Each builder reads one fee field and keeps it as bare text when it equals "0" or "0.00";
 * otherwise it adds the currency symbol in front and the normalized currency id after. Labels come
 * from localized string keys, resolved at call time through getDefault().
 */
package app.fees.operation

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.getDefault
import app.exchange.format.ExchangeRateBuyFieldUseCase
import app.exchange.format.NetExchangeRateBuyFieldUseCase
import app.fees.FeeFieldData
import app.fees.UnifiedRate
import app.mapping.normalizeCurrency
import app.payments3.labelWithPhone
import localization.LocalizableString
import localization.resolver.StringResolver

class BuyEscrowItemsProvider(
    private val getExchangeRateBuyFieldUseCase: ExchangeRateBuyFieldUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase
) : BuyEscrowItemsSource {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isNetExchangeRate: Boolean
    ): List<FeeFieldData> {
        // All six rows are built before the branch, so the four builders and both use cases run
        // even in net mode, where only three rows are kept.
        val exchangeRate = getExchangeRateBuyFieldUseCase.execute(
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency,
            exchangeRate = unifiedRate,
        )

        val netExchangeRate = getNetExchangeRateBuyFieldUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        val peerVariableFee = buildPeerVariableFeeItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        val peerFixedFee = buildPeerFixedFeeItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        val serviceFee = buildServiceFeeItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        val escrowFee = buildEscrowFeeItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        // Net mode shows three rows with the net rate first; the full mode shows six, opening with
        // the gross rate and closing with the net rate.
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
     * Escrow fee row from destinationFixedFeeAfter; unlike the other builders in this class, it
     * asks the formatter for grouping separators.
     */
    fun buildEscrowFeeItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val value =
                destinationFixedFeeAfter.toString().takeIf {
                    // The zero test compares text, not value: only the exact strings "0" and
                    // "0.00" skip formatting and appear without symbol or currency id, while any
                    // other spelling of zero is formatted like a normal amount.
                    it == "0" || it == "0.00"
                } ?: "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = destinationFixedFeeAfter.toString(),
                    decimals = FormatUtils.getCurrencyDecimals(destinationCurrency),
                    showGrouping = true
                )} ${destinationCurrency.id.normalizeCurrency()}"

            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_ESCROW_FEE")
                )

            FeeFieldData(label, value)
        }
    }

    /**
     * Peer fixed fee row; destinationTakerFixedFee goes straight to the comparison and the
     * formatter without toString, unlike the escrow and service builders.
     */
    fun buildPeerFixedFeeItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {

            val value =
                destinationTakerFixedFee.takeIf {
                    it == "0" || it == "0.00"
                } ?: "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = destinationTakerFixedFee,
                    decimals = FormatUtils.getCurrencyDecimals(destinationCurrency)
                )} ${destinationCurrency.id.normalizeCurrency()}"

            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_PEER_FIXED_COMMISSION")
                )

            FeeFieldData(label, value)
        }
    }

    fun buildPeerVariableFeeItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val value =
                destinationTakerVariableFee.takeIf {
                    it == "0" || it == "0.00"
                } ?: "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = destinationTakerVariableFee,
                    decimals = FormatUtils.getCurrencyDecimals(destinationCurrency)
                )} ${destinationCurrency.id.normalizeCurrency()}"

            // The label gets the taker commission percentage appended through labelWithPhone;
            // this@with names the rate explicitly, which is the same object the with block uses as
            // receiver.
            val label = StringResolver.resolve(
                LocalizableString(getDefault().strings().resources(), "TRANSFER_PEER_VARIABLE_COMMISSION")
            ).labelWithPhone(this@with.takerCommissionPercentage)

            FeeFieldData(label, value)
        }
    }

    fun buildServiceFeeItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val value =
                destinationVariableFee.toString().takeIf {
                    it == "0" || it == "0.00"
                } ?: "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatNumericString(
                    value = destinationVariableFee.toString(),
                    decimals = FormatUtils.getCurrencyDecimals(destinationCurrency)
                )} ${destinationCurrency.id.normalizeCurrency()}"

            // Service fee row from destinationVariableFee; its label is extended with
            // serviceCommissionPercentage, the same way the peer variable row uses the taker
            // percentage.
            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_SERVICE_FEE")
                ).labelWithPhone(
                    this@with.serviceCommissionPercentage
                )

            FeeFieldData(label, value)
        }
    }
}
