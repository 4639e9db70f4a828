/*
 * Builds a DalrenixPaymentOrderPreview from the order preview query data. Status and payment type
 * strings are matched to enum constants by their uppercased name. On a mismatch they fall back to
 * UNKNOWN and write a log entry. A missing preview object makes the mapping throw instead of
 * producing a partial model.
 */
package dalrenix.mapper

import app.common.NumberUtils
import app.currency.convert.toCurrency
import app.currency2.Currency
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.domain.enums.PaymentMethodType
import app.error.HandledException
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import app.logging4.LogDispatcher

/**
 * A null status returns UNKNOWN without logging. Only a non-null value with no matching constant
 * name is logged.
 */
private fun toOrderStatus(status: String?): DalrenixPaymentOrderPreview.OrderStatus {
    return if (status == null) {
        DalrenixPaymentOrderPreview.OrderStatus.UNKNOWN
    } else try {
        DalrenixPaymentOrderPreview.OrderStatus.valueOf(status.uppercase())
    } catch (e: IllegalArgumentException) {
        LogDispatcher.errorMessage(
            "GetDalrenixOrderPreviewMapper.getOrderStatus",
            e
        )
        DalrenixPaymentOrderPreview.OrderStatus.UNKNOWN
    }
}

/**
 * Receives the payment type's raw string, so a payment type missing from the query arrives here as
 * null and maps to UNKNOWN.
 */
private fun toPaymentType(paymentType: String?): PaymentMethodType {
    return if (paymentType == null) {
        PaymentMethodType.UNKNOWN
    } else try {
        PaymentMethodType.valueOf(paymentType.uppercase())
    } catch (e: IllegalArgumentException) {
        LogDispatcher.errorMessage(
            "ActivityItemMapper.getPaymentType()",
            e
        )
        PaymentMethodType.UNKNOWN
    }
}

fun GetDalrenixPaymentOrderPreviewQuery.Data.toDalrenixOrderPreview(
    externalReferenceId: String
): DalrenixPaymentOrderPreview {
    // A null preview throws HandledException naming the external reference. The check also lets
    // the code below read the preview's fields directly.
    if (getDalrenixOrderPreview == null) {
        throw HandledException("getDalrenixOrderPreview cannot be null for externalReference $externalReferenceId")
    }
    // Collector fields and the order id default to empty strings when absent. localCurrency stays
    // null when missing, while walletCurrency falls back to Currency.default().
    return DalrenixPaymentOrderPreview(
        externalReference = getDalrenixOrderPreview.externalReference,
        paymentType = toPaymentType(getDalrenixOrderPreview.paymentType?.rawValue),
        collector = DalrenixPaymentOrderPreview.Collector(
            name = getDalrenixOrderPreview.collector?.name ?: "",
            identificationNumber = getDalrenixOrderPreview.collector?.identificationNumber
                ?: "",
            branchOffice = getDalrenixOrderPreview.collector?.branchOffice ?: ""
        ),
        order = DalrenixPaymentOrderPreview.Order(
            id = getDalrenixOrderPreview.id ?: "",
            status = toOrderStatus(getDalrenixOrderPreview.status),
            localTotalAmount = NumberUtils.parseBigDecimalOrZero(getDalrenixOrderPreview.localTotalAmount.toString()),
            localCurrency = getDalrenixOrderPreview.localCurrency?.currencyData?.toCurrency(),
            walletTotalAmount = NumberUtils.parseBigDecimalOrZero(getDalrenixOrderPreview.walletTotalAmount.toString()),
            walletCurrency = getDalrenixOrderPreview.walletCurrency?.currencyData?.toCurrency() ?: Currency.default()
        )
    )
}
