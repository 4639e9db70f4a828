package app.operationmapping

import app.currency.convert.toCurrency
import app.domain.enums.TransactionStatus
import app.graphql.operations.AvailableOperationsQuery
import app.mapper2.OrderStatusMapper
import app.mapping5.toUserDataResponse
import app.operations.CurrencyConversion
import app.operations.DisplayRate
import app.operations2.AvailableOperation
import app.schema.OperationsType
import app.schema.RateDirection
import com.torrerix.android.domain.models.fragments.RateInfoResponse

fun AvailableOperationsQuery.DisplayRateAlternate.toDomainDisplayRate(): DisplayRate {
    return DisplayRate(
        direction = this.direction?.let { direction ->
            direction.toDomainRateDirection()
        },
        rate = this.rate?.toString()?.toBigDecimalOrNull()
    )
}

/**
 * The receiver itself may be null, and then every field falls back to "NA". Each present value is
 * kept as its `toString()` form, not parsed. The two service-fee fields are "NA" in every case,
 * because this query type is not read for them.
 */
fun AvailableOperationsQuery.RateInfo?.toRateInfoResponse(): RateInfoResponse {
    return RateInfoResponse(
        netAmount = this?.netAmount?.toString() ?: "NA",
        grossAmount = this?.grossAmount?.toString() ?: "NA",
        fundsToSendMaker = this?.fundsToSendMaker?.toString() ?: "NA",
        fundsToSendTaker = this?.fundsToSendTaker?.toString() ?: "NA",
        fundsToReceiveMaker = this?.fundsToReceiveMaker?.toString() ?: "NA",
        fundsToReceiveTaker = this?.fundsToReceiveTaker?.toString() ?: "NA",
        serviceFixedFeeInWalletCurrency = "NA",
        serviceVariableFeeInWalletCurrency = "NA"
    )
}

/**
 * Same conversion as the alternate display-rate mapper, applied to the query's primary
 * `DisplayRate` type.
 */
fun AvailableOperationsQuery.DisplayRate.toDomainDisplayRate(): DisplayRate {
    return DisplayRate(
        direction = this.direction?.let { direction ->
            direction.toDomainRateDirection()
        },
        rate = this.rate?.toString()?.toBigDecimalOrNull()
    )
}

/**
 * Mirrors the `RateInfo` mapper field by field for the alternate type, including the fixed "NA"
 * service fees and the all-"NA" result when the receiver is null.
 */
fun AvailableOperationsQuery.RateInfoAlternate?.toRateInfoResponse(): RateInfoResponse {
    return RateInfoResponse(
        netAmount = this?.netAmount?.toString() ?: "NA",
        grossAmount = this?.grossAmount?.toString() ?: "NA",
        fundsToSendMaker = this?.fundsToSendMaker?.toString() ?: "NA",
        fundsToSendTaker = this?.fundsToSendTaker?.toString() ?: "NA",
        fundsToReceiveMaker = this?.fundsToReceiveMaker?.toString() ?: "NA",
        fundsToReceiveTaker = this?.fundsToReceiveTaker?.toString() ?: "NA",
        serviceFixedFeeInWalletCurrency = "NA",
        serviceVariableFeeInWalletCurrency = "NA"
    )
}

/**
 * Picks the branch by which fragment is non-null, checking buy before sell, so buy wins if both
 * are set. In all three branches, a null status becomes `TransactionStatus.UNKNOWN`, a null
 * `isMine` becomes false and a null type becomes `UNKNOWN__`.
 */
fun AvailableOperationsQuery.AvailableOperation.toDomainAvailableOperation(): AvailableOperation {
    return when {
        //buy
        this.onOperations__Buy != null -> {
            val onBuy = this.onOperations__Buy

            // Rate, rate info, display rate, currency and maker payment method come from the buy
            // fragment. Everything above the blank line is read from the operation itself.
            AvailableOperation(
                id = this.id,
                hash = this.hash,
                operationType = this.operationType ?: OperationsType.UNKNOWN__,
                status = this.status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
                isMine = this.isMine == true,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                grossAmount = this.grossAmount?.toString()?.toBigDecimalOrNull(),
                netAmount = this.netAmount?.toString()?.toBigDecimalOrNull(),
                metadata = this.metadata,
                walletCurrency = this.walletCurrency?.currencyData?.toCurrency(),
                peer = this.user?.userData.toUserDataResponse(),

                rate = onBuy.rate?.toString()?.toBigDecimalOrNull(),
                rateInfo = onBuy.rateInfo.toRateInfoResponse(),
                displayRate = onBuy.displayRate?.toDomainDisplayRate(),
                currency = onBuy.currency?.currencyData?.toCurrency(),

                makerPaymentMethod =
                    onBuy.makerPaymentMethod?.paymentMethodInstanceWithSiblings
            )
        }

        //sell
        this.onOperations__Sell != null -> {
            val onSell = this.onOperations__Sell

            // Same as the buy branch, but the rate-related fields are read from the sell fragment.
            AvailableOperation(
                id = this.id,
                hash = this.hash,
                operationType = this.operationType ?: OperationsType.UNKNOWN__,
                status = this.status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
                isMine = this.isMine == true,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                grossAmount = this.grossAmount?.toString()?.toBigDecimalOrNull(),
                netAmount = this.netAmount?.toString()?.toBigDecimalOrNull(),
                metadata = this.metadata,
                walletCurrency = this.walletCurrency?.currencyData?.toCurrency(),
                peer = this.user?.userData.toUserDataResponse(),

                rate = onSell.rate?.toString()?.toBigDecimalOrNull(),
                rateInfo = onSell.rateInfo.toRateInfoResponse(),
                displayRate = onSell.displayRate?.toDomainDisplayRate(),
                currency = onSell.currency?.currencyData?.toCurrency(),

                makerPaymentMethod =
                    onSell.makerPaymentMethod?.paymentMethodInstanceWithSiblings
            )
        }
        else -> {
            // Neither fragment is present, so no rate data exists. The rate fields are null and
            // the rate info is `RateInfoResponse.notAvailable()`, while the shared fields are
            // filled as usual.
            AvailableOperation(
                id = this.id,
                hash = this.hash,
                operationType = this.operationType ?: OperationsType.UNKNOWN__,
                status = this.status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
                isMine = this.isMine == true,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                grossAmount = this.grossAmount?.toString()?.toBigDecimalOrNull(),
                netAmount = this.netAmount?.toString()?.toBigDecimalOrNull(),
                metadata = this.metadata,
                walletCurrency = this.walletCurrency?.currencyData?.toCurrency(),
                peer = this.user?.userData.toUserDataResponse(),
                rate = null,
                rateInfo = RateInfoResponse.notAvailable(),
                displayRate = null,
                currency = null,
                makerPaymentMethod = null
            )
        }

    }

}

// Helper extension function for the rate direction enum mapping
fun RateDirection.toDomainRateDirection(): CurrencyConversion? = when (this) {
    RateDirection.TO_LOCAL_CURRENCY -> CurrencyConversion.TO_LOCAL_CURRENCY
    RateDirection.TO_WALLET_CURRENCY -> CurrencyConversion.TO_WALLET_CURRENCY
    // An unrecognised server direction maps to null, which leaves `DisplayRate.direction` empty
    // instead of failing.
    RateDirection.UNKNOWN__ -> null
}
