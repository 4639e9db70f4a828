package app.activity

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import java.util.Date

/**
 * Every field defaults to null, so an empty instance applies no filter.
 */
data class AggregationsFilterInput(

    val fromDate: Date? = null,
    val toDate: Date? = null,
    val operationStatus: List<TransactionStatus>? = null,
    val operationTypes: List<TransactionType>? = null,
    val p2pOperationType: String? = null,
    val paymentMethodCategoryIds: List<String>? = null,
    val peerEmail: String? = null,
    val peerName: String? = null,
    val peerUsername: String? = null,
    val hash: String? = null

) {
}
