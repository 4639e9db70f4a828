/*
 * Produces the fee rows for a buy by combining two injected exchange-rate rows with two rows built
 * here, each of which adds a fixed fee and a variable fee from the UnifiedRate. provide builds all
 * four rows up front and returns two of them in net mode or all four otherwise. Each builder
 * parses its fee fields as BigDecimal and treats a missing or unparseable value as zero, so a bad
 * field lowers the shown total instead of throwing.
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
import localization.LocalizableString
import localization.resolver.StringResolver
import java.math.BigDecimal

/**
 * Fee rows for a buy paid through Valridor; amounts are shown in the destination currency.
 */
class BuyValridorItemsProvider(
    private val getExchangeRateBuyFieldUseCase: ExchangeRateBuyFieldUseCase,
    private val getNetExchangeRateBuyFieldUseCase: NetExchangeRateBuyFieldUseCase
) : BuyItemsSource {

    override fun provide(
        fromCurrency: Currency,
        destinationCurrency: Currency,
        unifiedRate: UnifiedRate,
        isNetExchangeRate: Boolean
    ): List<FeeFieldData> {

        val exchangeRate = getExchangeRateBuyFieldUseCase.execute(
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency,
            exchangeRate = unifiedRate
        )

        val netExchangeRate = getNetExchangeRateBuyFieldUseCase.execute(
            exchangeRate = unifiedRate,
            fromCurrency = fromCurrency,
            destinationCurrency = destinationCurrency
        )

        val transfer = buildTransferItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        val escrowFee = buildValridorFeeItem(
            unifiedRate = unifiedRate,
            destinationCurrency = destinationCurrency
        )

        // Net mode keeps only the net rate and the Valridor fee; the full list puts the gross rate
        // first and the net rate last.
        return if (isNetExchangeRate) {
            listOf(netExchangeRate, escrowFee)
        } else {
            listOf(exchangeRate, escrowFee, transfer, netExchangeRate)
        }
    }

    fun buildValridorFeeItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            // Sums the source-side taker fees, e.g. "1.50" and "0.25" give 1.75; the result is
            // always printed with two decimals, whatever the currency.
            val fixedFee = sourceTakerFixedFee.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            val variableFee = sourceTakerVariableFee.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            val totalFee = fixedFee.add(variableFee)

            val value =
                "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatBigDecimal(
                    amount = totalFee,
                    decimals = 2
                )} ${destinationCurrency.id.normalizeCurrency()}"

            val label =
                StringResolver.resolve(
                    LocalizableString(getDefault().strings().resources(), "TRANSFER_VALRIDOR_FEE")
                )

            FeeFieldData(label, value)
        }
    }

    fun buildTransferItem(unifiedRate: UnifiedRate, destinationCurrency: Currency): FeeFieldData {
        return with(unifiedRate) {
            val fixedFee = destinationFixedFeeAfter.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            val variableFee = destinationVariableFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // The label is the service commission text built from serviceCommissionPercentage. The
            // value sums destinationFixedFeeAfter and destinationVariableFee, and the latter is
            // read through a safe call so that null counts as zero.
            val serviceFee = StringResolver.resolve(
                getDefault().strings().serviceCommission(this@with.serviceCommissionPercentage.toString())
            )
            val totalFee = fixedFee.add(variableFee)

            val value =
                "${destinationCurrency.symbol.orEmpty()}${FormatUtils.formatBigDecimal(
                    amount = totalFee,
                    decimals = FormatUtils.getCurrencyDecimals(destinationCurrency)
                )} ${destinationCurrency.id.normalizeCurrency()}"

            val label =
                serviceFee

            FeeFieldData(label, value)
        }
    }
}
