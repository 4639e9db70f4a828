/*
 * Turns a payment method category id into the id used for direct withdrawals. If the operation is
 * not a direct sell, the id comes back as it is. Ids that contain a registered mobile wallet
 * prefix get a plain direct-withdraw suffix. Colon-separated ids are trimmed to a few parts and
 * given a suffix that depends on the country and on bridging.
 */
package app.requests

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.payments.PaymentMethodRegistry
import app.payments3.isDirectSellOperation
import app.payments3.resolveOperation

class DirectWithdrawIdResolver : PaymentMethodIdResolver {

    override fun resolvePaymentMethodId(
        paymentMethodCategory: PaymentMethodCategory2,
        transactionType: TransactionType?
    ): String {
        // Determine the effective operation type
        val basePaymentId = paymentMethodCategory.id
        // A null transaction type is resolved from SELL using the category's support flags for
        // withdraw and for bridge add and withdraw.
        val effectiveOperationType = transactionType
            ?: resolveOperation(
                operation = TransactionType.SELL,
                paymentMethodId = basePaymentId,
                supportsDrareRaWithdraw = paymentMethodCategory.supportsDrareraWithdraw,
                supportsBridgeAddPaymentMethod = paymentMethodCategory.bridgeAddPaymentMethod,
                supportsBridgeWithdrawPaymentMethod = paymentMethodCategory.bridgeWithdrawPaymentMethod
            )

        val isDirectSellDlocal =
            effectiveOperationType === TransactionType.DIRECT_SELL_DLOCAL

        val isDirectSellOperation = isDirectSellOperation(
            effectiveOperationType,
            paymentMethodCategory.bridgeWithdrawPaymentMethod,
        )

        val requiresDirectWithdraw = isDirectSellDlocal || isDirectSellOperation

        // Early return for non-direct-sell operations
        if (!requiresDirectWithdraw) return basePaymentId

        val separator = ":"
        // The ids are split once here; the suffix check, the length check and the rebuild below
        // all read these colon-separated parts.
        val parts = basePaymentId.split(separator)

        // Handle ids matching a registered prefix
        PaymentMethodRegistry.INSTANCE.mobileWalletPrefixes.filterIsInstance<String>().forEach { prefix ->
            if (basePaymentId.contains(prefix) && basePaymentId.contains("direct-withdraw")) {
                // The first registered prefix found anywhere in the id decides the result: the id
                // is kept if it already contains direct-withdraw, otherwise -direct-withdraw is
                // appended, and the colon rules below are skipped.
                return basePaymentId
            } else if (
                basePaymentId.contains(prefix) &&
                !basePaymentId.contains("direct-withdraw")
            ) {
                return "$basePaymentId-direct-withdraw"
            }
        }

        // Skip if already contains direct-withdraw
        if (parts.last().contains("direct-withdraw")) return basePaymentId

        // Handle short IDs
        if (parts.size < 3) return basePaymentId

        // The third part is treated as the country code; ids with fewer than three parts were
        // already returned unchanged.
        val countryCode = parts[2]

        val isBridge = isDirectSellOperation

        val bridgePrefix = if (isBridge) "bridge-" else ""

        // Supported countries keep the ":" separator unless bridged
        val providerCode =
            if (
                PaymentMethodRegistry.INSTANCE.supportedCountries.contains(countryCode) &&
                !isBridge
            ) separator else "-"

        // Bank ids keep at most three parts, others at most four
        val maxParts = if (parts[1] == "bank") 3 else minOf(parts.size, 4)

        // Parts past the limit are dropped. Example: a:card:XX:y, with XX in supportedCountries
        // and not bridged, gives a:card:XX:y:direct-withdraw. If bridged, it gives
        // a:card:XX:y-bridge-direct-withdraw. a:bank:XX:y keeps three parts and gives
        // a:bank:XX:direct-withdraw.
        return parts.slice(0 until maxParts).joinToString(separator) +
                "$providerCode$bridgePrefix" + "direct-withdraw"
    }

}
