package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.common.parseBigDecimalOrZero
import app.currency2.Currency
import app.currency2.Money
import app.currency2.toMoney
import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.payment3.RequestOperationResponse
import app.payments3.getOperationPrimaryText
import app.payments3.getOperationSecondaryText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.math.BigDecimal

class CreateOperationViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Wraps each upstream value as a CreateOperationResult tagged DIRECT_SELL_DLOCAL. The cast
     * fails with ClassCastException if upstream emits anything other than a
     * RequestOperationResponse.
     */
    private class DirectSellDlocalCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operation = value as RequestOperationResponse,
                    operationType = TransactionType.DIRECT_SELL_DLOCAL
                )
            )
        }
    }

    /**
     * Same as the other operation collectors, tagged FUND_BRIDGE_CARD; upstream must emit
     * RequestOperationResponse.
     */
    private class JaltaTorCardCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operation = value as RequestOperationResponse,
                    operationType = TransactionType.FUND_BRIDGE_CARD
                )
            )
        }
    }

    /**
     * Same pattern, tagged STELLAR_DIRECT_WITHDRAW.
     */
    private class StellarDirectWithdrawCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operation = value as RequestOperationResponse,
                    operationType = TransactionType.STELLAR_DIRECT_WITHDRAW
                )
            )
        }
    }

    /**
     * Same pattern, tagged FUND_CYNEVEL_CARD.
     */
    private class FundCynevelCardCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operation = value as RequestOperationResponse,
                    operationType = TransactionType.FUND_CYNEVEL_CARD
                )
            )
        }
    }

    /**
     * Maps a refreshed UnifiedRate to the amounts before and after the new quote. The upstream
     * value must be a non-null UnifiedRate or the cast throws.
     */
    private class RateAmountsCollector(
        private val collector: FlowCollector<QuoteExpiredResult>,
        private val viewModel: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val unifiedRate = value as UnifiedRate
            // Buys compare against the buy amount and sells against the sell amount; a missing or
            // unparseable amount becomes zero.
            val originalAmount = if(viewModel.args.operation.isBuy())
                viewModel.args.buyAmount()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            else viewModel.args.sellAmount()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val destinationAmount = unifiedRate.destinationNetAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            
            // Determine currency from screen state
            val currency = viewModel.screenState.value.run {
                // Both amounts use the destination currency of the current screen data, falling
                // back to airUsd when there is no data yet.
                data?.destinationCurrency ?: Currency.airUsd
            }
            
            val amountBeforeRate = originalAmount.toMoney(currency)
            val amountAfterRate = destinationAmount.toMoney(currency)
            
            collector.emit(QuoteExpiredResult(
                amountBeforeRate = amountBeforeRate,
                amountAfterRate = amountAfterRate
            ))
        }
    }

    /**
     * Accepts a nullable UnifiedRate and emits exactly one sheet state, or null, per upstream
     * value.
     */
    private class SummaryUpdateCollector(
        private val collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>,
        private val viewModel: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val newUnifiedRate = value as UnifiedRate?
            val current = viewModel._screenState.value.data
            val original = viewModel._unifiedRate.value.data

            // Yields a null summary, with the screen state left untouched, when the new rate, the
            // current screen data or the original rate is missing. The screen state is updated
            // only when all three are present.
            val result = if (newUnifiedRate == null || current == null || original == null) null
            else {
                // The screen state is updated before the sheet state is built, but current was
                // read earlier, so the "before" amounts below still come from the pre-update data.
                viewModel._screenState.update { state ->
                    state.copy(
                        data = state.data?.copy(
                            quoteHash = newUnifiedRate.quoteHash ?: state.data.quoteHash,
                            quoteHashBeforeResize = state.data.quoteHash,
                            clientToClientOperationId = newUnifiedRate.c2cMatchOperationId,
                            c2cLocalAmount = getOperationPrimaryText(newUnifiedRate, viewModel.args.operation),
                            c2cWalletAmount = getOperationSecondaryText(newUnifiedRate, viewModel.args.operation)
                        )
                    )
                }

                // The names are crossed: the "BeforeToSend" number holds the destination amount
                // and is paired with the destination currency below, while "BeforeToReceive" holds
                // the source amount. The pairing with currencies is what decides which amount is
                // shown as sent or received.
                val priceRangeNumBeforeToSend = current.destinationAmount
                val priceRangeNumBeforeToReceive = current.sourceAmount
                val priceRangeNumAfterToSend = newUnifiedRate.sourceGrossAmount
                val priceRangeNumAfterToReceive = newUnifiedRate.destinationNetAmount

                // parseBigDecimalOrZero makes any unparseable or missing amount display as zero
                // instead of failing.
                val priceRangeAmountBeforeToReceive = Money(
                    parseBigDecimalOrZero(priceRangeNumBeforeToSend),
                    current.destinationCurrency
                )
                val priceRangeAmountBeforeToSend = Money(
                    parseBigDecimalOrZero(priceRangeNumBeforeToReceive),
                    current.sourceCurrency
                )
                val priceRangeAmountAfterToSend = Money(
                    parseBigDecimalOrZero(priceRangeNumAfterToSend),
                    current.sourceCurrency
                )
                val priceRangeAmountAfterToReceive = Money(
                    parseBigDecimalOrZero(priceRangeNumAfterToReceive),
                    current.destinationCurrency
                )

                // Builds a label of the form "1 USD = X" where X is the net rate. For a buy X is
                // in the source currency, otherwise in the destination currency; a rate of 12.5
                // gives "<1 airUsd> = <12.5 in that currency>".
                val exchangeRateUsdPart = Money(BigDecimal.valueOf(1), app.currency2.Currency.airUsd).format()
                val exchangeRateUsdBeforeAmount = Money(
                    parseBigDecimalOrZero(original.destinationToSourceNetRate),
                    if(viewModel.args.operation.isBuy()) current.sourceCurrency else current.destinationCurrency
                )
                val exchangeRateUsdAfterAmount = Money(
                    parseBigDecimalOrZero(newUnifiedRate.destinationToSourceNetRate),
                    if(viewModel.args.operation.isBuy()) current.sourceCurrency else current.destinationCurrency
                )
                val exchangeRateBefore = "$exchangeRateUsdPart = $exchangeRateUsdBeforeAmount"
                val exchangeRateNow = "$exchangeRateUsdPart = $exchangeRateUsdAfterAmount"

                C2CNewOperationFoundSheetScreenState(
                    amountBeforeToSend = priceRangeAmountBeforeToSend,
                    amountBeforeToReceive = priceRangeAmountBeforeToReceive,
                    amountNowToSend = priceRangeAmountAfterToSend,
                    amountNowToReceive = priceRangeAmountAfterToReceive,
                    exchangeRateBefore = exchangeRateBefore,
                    exchangeRateNow = exchangeRateNow,
                    bonusPercentage = newUnifiedRate.clientToClientBonusPercentage ?: ""
                )
            }

            collector.emit(result)
        }
    }

    /**
     * Swallows the error and emits nothing, so collectors just see the flow end.
     */
    private class EmptyErrorFallback {
        suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) { }
    }

    /**
     * Turns any error into a single null summary, which means the same as having no summary to
     * show.
     */
    private class SummaryErrorFallback {
        suspend operator fun invoke(
            collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>,
            e: Throwable
        ) {
            collector.emit(null)
        }
    }

    /**
     * Collecting this flow collects upstream again each time; nothing is cached or shared.
     */
    private class SummaryUpdateFlow(
        private val upstream: Flow<Any?>,
        private val viewModel: CreateOperationViewModel
    ) : Flow<C2CNewOperationFoundSheetScreenState?> {
        override suspend fun collect(collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>) {
            upstream.collect(SummaryUpdateCollector(collector, viewModel))
        }
    }

    private class FundCynevelCardFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(FundCynevelCardCollector(collector))
        }
    }

    private class StellarDirectWithdrawFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(StellarDirectWithdrawCollector(collector))
        }
    }

    private class JaltaTorCardFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(JaltaTorCardCollector(collector))
        }
    }

    private class DirectSellDlocalFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(DirectSellDlocalCollector(collector))
        }
    }
}
