/*
 * Pairs each deep-link route string with the transaction type it opens.
 */
package app.operation3

import app.domain.enums.TransactionType

enum class OperationDeepLink(val operationType: TransactionType, val deepLinkRoute: String) {
    SEND(TransactionType.SEND, "send"),
    REQUEST(TransactionType.SEND_REQUEST, "request");

    companion object {
        /**
         * Exact, case-sensitive match; unknown routes return null.
         */
        fun fromDeepLinkRoute(deepLinkRoute: String): OperationDeepLink? =
            entries.find { it.deepLinkRoute == deepLinkRoute }
    }
}
