/*
 * Polls an operation's current status at a fixed interval and turns each new status into the full
 * details for its operation type. The ticker drives one status read per tick. Repeated equal
 * results are dropped, any backlog is conflated to the newest, and each surviving status is
 * numbered. A private flow wrapper collects those numbered statuses and, for each success, calls
 * back into the repository, which picks a detail source by type name. Only the first status of a
 * forced refresh may be served from cached details.
 */
package app.operation

import app.common.materializeErrors
import app.data.OperationStatusDataSource
import app.error.HandledException
import app.flags9.AccessFlagLookup
import app.flags9.BannerFlagLookup
import app.flags9.CacheFlagLookup
import app.flags9.ConsentFlagLookup
import app.flags9.DebugFlagLookup
import app.flags9.FeatureFlagLookup
import app.flags9.KycFlagLookup
import app.flags9.LocaleFlagLookup
import app.flags9.OnboardFlagLookup
import app.flags9.PaymentFlagLookup
import app.flags9.PromoFlagLookup
import app.flags9.RegionFlagLookup
import app.flags9.RemoteFlagLookup
import app.flags9.SessionFlagLookup
import app.flags9.StringFlagLookup
import app.flags9.ToggleFlagLookup
import app.flags9.TrackingFlagLookup
import app.flow.ticker
import app.messaging.MessageHandlerSheet
import app.operation.details.DrareraDirectAddOperationDetails
import app.operation.details.MergedP2POperationDetails
import app.operation.details.OperationDetails
import app.operations.OperationCurrentStatus
import app.operations3.OperationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.withIndex
import kotlin.time.Duration

/**
 * Each detail source serves one or two operation types, as chosen in fetchOperationDetails; the
 * last one takes every type name not listed there.
 */
class OperationDetailsRepository2(
    private val operationStatusDataSource: OperationStatusDataSource,
    private val buyOperationDetailsDataSource: ConsentFlagLookup,
    private val sellOperationDetailsDataSource: PromoFlagLookup,
    private val mergedOperationDetailsDataSource: CacheFlagLookup<MergedP2POperationDetails>,
    private val drareraDirectAddOperationDetailsDataSource: ToggleFlagLookup<DrareraDirectAddOperationDetails>,
    private val drareraDirectWithdrawOperationDetailsDataSource: TrackingFlagLookup,
    private val stellarDirectAddOperationDetailsDataSource: OnboardFlagLookup,
    private val stellarDirectWithdrawOperationDetailsDataSource: PaymentFlagLookup,
    private val valridorDirectAddOperationDetailsDataSource: DebugFlagLookup,
    private val dlocalDirectWithdrawOperationDetailsDataSource: RegionFlagLookup,
    private val payoutOperationDetailsDataSource: RemoteFlagLookup,
    private val paymentOperationDetailsDataSource: AccessFlagLookup,
    private val fundCynevelCardOperationDetailsDataSource: LocaleFlagLookup,
    private val jaltaTorCardOperationDetailsDataSource: SessionFlagLookup,
    private val dalrenixPaymentOperationDetailsDataSource: FeatureFlagLookup,
    private val sendOperationDetailsDataSource: BannerFlagLookup,
    private val virtualAccountAddOperationDetailsDataSource: KycFlagLookup,
    private val anyOperationDetailsDataSource: StringFlagLookup,
) : OperationDetailsRepository {

    /**
     * Each collection starts the ticker chain anew. Only tick 0 passes forceRefresh to the status
     * source, and first() takes one value per tick. distinctUntilChanged skips detail fetches
     * while the polled result stays equal. conflate keeps only the newest status when a fetch runs
     * longer than the interval. withIndex numbers the first distinct status 0.
     */
    override fun observeOperation(
        idOrHash: String,
        interval: Duration,
        forceRefresh: Boolean
    ): Flow<Result<OperationDetails>> =
        FilteredOperationDetailsFlow(
            flow = ticker(interval.inWholeMilliseconds) { tick ->
                operationStatusDataSource.observeOperationCurrentStatus(idOrHash, tick == 0 && forceRefresh)
                    .catch { cause ->
                        if (isRetryableError(cause)) {
                            // Handled errors carrying the retryable code are rethrown as a message
                            // sheet built from the same handler, so the materialized failure
                            // carries that sheet; the cast holds because isRetryableError returns
                            // true only for HandledException.
                            throw MessageHandlerSheet((cause as HandledException).messageHandler)
                        } else {
                            throw cause
                        }
                    }
                    .materializeErrors()
                    .first()
            }
                .distinctUntilChanged()
                .conflate()
                .withIndex(),
            forceRefresh = forceRefresh,
            repository = this
        )

    /**
     * Matches the status type name against known operation type values and returns the first value
     * the chosen source's flow emits; if that flow completes empty, first() throws
     * NoSuchElementException, which the caller's runCatching turns into a failure.
     */
    private suspend fun fetchOperationDetails(status: OperationCurrentStatus, useCache: Boolean): OperationDetails =
        when (status.typeName) {
            OperationType.BUY.value -> buyOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.SELL.value -> sellOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.MERGED_P2P.value -> mergedOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.DRARERA_DIRECT_ADD.value -> drareraDirectAddOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.DRARERA_DIRECT_WITHDRAW.value -> drareraDirectWithdrawOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.STELLAR_DIRECT_ADD.value -> stellarDirectAddOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.STELLAR_DIRECT_WITHDRAW.value -> stellarDirectWithdrawOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.VALRIDOR_DIRECT_ADD.value -> valridorDirectAddOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.DIRECT_DLOCAL.value -> dlocalDirectWithdrawOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.BRIDGE_PAYOUT.value -> payoutOperationDetailsDataSource.resolve(status.id, useCache)
            // Enterprise payouts share the payout source with bridge payouts.
            OperationType.ENTERPRISE_PAYOUT.value -> payoutOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.PAYMENT.value -> paymentOperationDetailsDataSource.resolve(status.id, useCache)
            // Bridge payments share the payment source with plain payments.
            OperationType.BRIDGE_PAYMENT.value -> paymentOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.FUND_CYNEVEL_CARD.value -> fundCynevelCardOperationDetailsDataSource.resolve(status.id, useCache)
            // Bridge card funding is served by the jaltaTor card source.
            OperationType.FUND_BRIDGE_CARD.value -> jaltaTorCardOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.SEND.value -> sendOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.VIRTUAL_ACCOUNT_ADD.value -> virtualAccountAddOperationDetailsDataSource.resolve(status.id, useCache)
            OperationType.DALRENIX_PAYMENT.value -> dalrenixPaymentOperationDetailsDataSource.resolve(status.id, useCache)
            else -> anyOperationDetailsDataSource.resolve(status.id, useCache)
        }.take(1).first()

    /**
     * Wraps the indexed status flow so each status is mapped to details in the collecting
     * coroutine, one at a time, before the next status is taken from the conflated upstream.
     */
    private class FilteredOperationDetailsFlow(
        private val flow: Flow<IndexedValue<KotlinResult<OperationCurrentStatus>>>,
        private val forceRefresh: Boolean,
        private val repository: OperationDetailsRepository2
    ) : Flow<KotlinResult<OperationDetails>> {
        override suspend fun collect(collector: FlowCollector<KotlinResult<OperationDetails>>) {
            flow.collect(FilteredOperationDetailsCollector(collector = collector, forceRefresh = forceRefresh, repository = repository))
        }

        private class FilteredOperationDetailsCollector(
            private val collector: FlowCollector<KotlinResult<OperationDetails>>,
            private val forceRefresh: Boolean,
            private val repository: OperationDetailsRepository2
        ) : FlowCollector<IndexedValue<KotlinResult<OperationCurrentStatus>>> {
            /**
             * A failed status read is forwarded as a failure with no detail fetch; a successful
             * one runs the fetch inside runCatching, so a detail error becomes a failure value
             * instead of ending the flow.
             */
            override suspend fun emit(value: IndexedValue<KotlinResult<OperationCurrentStatus>>) {
                val mapped = value.value.fold(
                    onSuccess = { status ->
                        runCatching {
                            // Example: with forceRefresh true, index 0 gives true and the cache
                            // may be read; index 1, or forceRefresh false, gives false.
                            val shouldReadCache = value.index == 0 && forceRefresh
                            val current = repository.fetchOperationDetails(status, shouldReadCache)
                            // Cached details are kept only when they already match the polled status.
                            if (shouldReadCache && current.operation.status == status.status) current else repository.fetchOperationDetails(status, false)
                        }
                    },
                    onFailure = { throwable -> KotlinResult.failure(throwable) }
                )
                // Emitting suspends until downstream takes the value, which is what lets conflate
                // drop stale statuses in the meantime.
                collector.emit(mapped)
            }
        }
    }
}
