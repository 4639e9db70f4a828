/*
 * Turns one node of the paginated operations query into an AvailableOperation. Fields shared by
 * every operation are copied from the node with fallbacks. The rate, rate info, display rate,
 * currency and maker payment method come from the node's Buy or Sell variant. The two private
 * helpers below build the RateInfoResponse and DisplayRate from a variant's fields.
 */
package app.filter3

import app.currency.convert.toCurrency
import app.domain.enums.TransactionStatus
import app.graphql.operations.OperationsPaginatedQuery
import app.mapper2.OrderStatusMapper
import app.mapping5.toUserDataResponse
import app.operationmapping.toDomainRateDirection
import app.operations.DisplayRate
import app.operations2.AvailableOperation
import app.schema.OperationsType
import app.schema.RateDirection
import com.torrerix.android.domain.models.fragments.RateInfoResponse

/**
 * An operation of the user's pages (taken or closed) in the form the SelsaRen lists show, as
 * toDomainAvailableOperation maps an offer: Buy read before Sell, absent amounts as "NA".
 */
fun OperationsPaginatedQuery.Node.toPaginatedTakenOperationDomainModel(): AvailableOperation {
    // A variant is null when the node is not of that kind. Each rate-related field below falls
    // back to sell only when buy's value is null, so one result can mix values from both variants.
    val buy = onOperations__Buy
    val sell = onOperations__Sell
    // Amounts are parsed from their string form: a grossAmount of 12.5 becomes 12.5, and a value
    // that does not parse becomes null. A null isMine counts as false, and updatedAt is always
    // null here.
    return AvailableOperation(
        id = id,
        hash = hash,
        operationType = operationType ?: OperationsType.UNKNOWN__,
        status = status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
        isMine = isMine == true,
        createdAt = createdAt,
        updatedAt = null,
        grossAmount = grossAmount?.toString()?.toBigDecimalOrNull(),
        netAmount = netAmount?.toString()?.toBigDecimalOrNull(),
        metadata = metadata,
        walletCurrency = walletCurrency?.currencyData?.toCurrency(),
        peer = peer?.operationsPaginatedUserFragment.toUserDataResponse(),
        rate = (buy?.rate ?: sell?.rate)?.toString()?.toBigDecimalOrNull(),
        rateInfo = buy?.rateInfo?.run { rateInfoOf(netAmount, grossAmount, fundsToSendMaker, fundsToSendTaker, fundsToReceiveMaker, fundsToReceiveTaker) }
            ?: sell?.rateInfo?.run { rateInfoOf(netAmount, grossAmount, fundsToSendMaker, fundsToSendTaker, fundsToReceiveMaker, fundsToReceiveTaker) }
            ?: RateInfoResponse.notAvailable(),
        displayRate = buy?.displayRate?.run { displayRateOf(direction, rate) } ?: sell?.displayRate?.run { displayRateOf(direction, rate) },
        currency = (buy?.currency?.currencyData ?: sell?.currency?.currencyData)?.toCurrency(),
        makerPaymentMethod = buy?.makerPaymentMethod?.paymentMethodInstanceWithSiblings ?: sell?.makerPaymentMethod?.paymentMethodInstanceWithSiblings,
    )
}

/**
 * Each amount becomes its string form, so 10 gives "10" and null gives "NA". The two service-fee
 * fields are always "NA" in this mapping.
 */
private fun rateInfoOf(net: Any?, gross: Any?, sendMaker: Any?, sendTaker: Any?, receiveMaker: Any?, receiveTaker: Any?) = RateInfoResponse(
    netAmount = net?.toString() ?: "NA",
    grossAmount = gross?.toString() ?: "NA",
    fundsToSendMaker = sendMaker?.toString() ?: "NA",
    fundsToSendTaker = sendTaker?.toString() ?: "NA",
    fundsToReceiveMaker = receiveMaker?.toString() ?: "NA",
    fundsToReceiveTaker = receiveTaker?.toString() ?: "NA",
    serviceFixedFeeInWalletCurrency = "NA",
    serviceVariableFeeInWalletCurrency = "NA",
)

/**
 * The direction is mapped only when present. The rate is parsed like the amounts: "1.05" gives
 * 1.05, and text that does not parse gives null.
 */
private fun displayRateOf(direction: RateDirection?, rate: Any?) =
    DisplayRate(direction = direction?.toDomainRateDirection(), rate = rate?.toString()?.toBigDecimalOrNull())
