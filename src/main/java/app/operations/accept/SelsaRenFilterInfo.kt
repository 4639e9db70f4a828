/*
 * Immutable set of filter criteria identified by id: amount bounds, peer score and transaction
 * minimums, operation types, category and country ids, peer verification and payment method
 * instances, with every criterion nullable.
 */
package app.operations.accept

import app.domain.enums.TransactionType
import java.math.BigDecimal

data class SelsaRenFilterInfo(
    val id: String,
    val maxAmount: BigDecimal?,
    val minAmount: BigDecimal?,
    val minimumPeerScore: Double?,
    val minimumPeerTransactions: Int?,
    val operationTypes: List<TransactionType>?,
    val paymentMethodCategoryIds: List<String>?,
    val peerCountryIds: List<String>?,
    val peerVerified: Boolean?,
    val filterPaymentMethodInstances: List<FilterPaymentMethodInstance>?
)
