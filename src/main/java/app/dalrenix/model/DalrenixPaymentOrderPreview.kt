/*
 * Holds a payment order preview: the collector, the payment method type and an optional order
 * whose status drives the two derived flags below.
 */
package app.dalrenix.model

import app.currency2.Currency
import app.domain.enums.PaymentMethodType
import java.math.BigDecimal

/**
 * Dalrenix payment order preview.
 */
data class DalrenixPaymentOrderPreview(
    val externalReference: String,
    val paymentType: PaymentMethodType,
    val collector: Collector,
    val order: Order?,
) {
    /**
     * True when there is no order, because a null status matches neither CREATED nor
     * WAITING_AMOUNT; false only for those two statuses.
     */
    val isActionable: Boolean
        get() = order?.status != OrderStatus.CREATED && order?.status != OrderStatus.WAITING_AMOUNT

    /**
     * False when order is null, so a preview without an order is actionable but not waiting for an
     * amount.
     */
    val isWaitingAmount: Boolean
        get() = order?.status == OrderStatus.WAITING_AMOUNT

    enum class OrderStatus {
        CREATED,
        WAITING_AMOUNT,
        PROCESSING,
        COMPLETED,
        CANCELED,
        REFUNDED,
        PARTIALLY_REFUNDED,
        REJECTED,
        FAILED,
        SUCCESS,
        UNKNOWN
    }

    data class Collector(
        val name: String,
        val identificationNumber: String,
        val branchOffice: String,
    )

    data class Order(
        val id: String,
        val status: OrderStatus,
        val localTotalAmount: BigDecimal,
        val localCurrency: Currency?,
        val walletTotalAmount: BigDecimal,
        val walletCurrency: Currency?,
    )
}
