package app.activity

import java.util.Date

/**
 * Every field defaults to null, so an empty instance applies no filter; list fields are untyped.
 */
data class AggregationsFilterInput(

    val fromDate: Date? = null,
    val toDate: Date? = null,
    val operationStatus: List<*>? = null,
    val operationTypes: List<*>? = null,
    val p2pOperationType: String? = null,
    val paymentMethodCategoryIds: List<*>? = null,
    val peerEmail: String? = null,
    val peerName: String? = null,
    val peerUsername: String? = null,
    val hash: String? = null

) {
}
