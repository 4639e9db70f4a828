/*
 * Models a payment method category as a tree node that links to its child and parent categories.
 * Each node carries its versions, fees, commissions, statistics and capability flags. The nested
 * types describe per-version settings, performance numbers and client-to-client availability.
 */
package app.payment

import app.currency2.Currency
import org.json.JSONObject

/**
 * Optional fields may be null, and directPaymentMethodId, clientToClientEnabled and supportsDalrenix
 * default to null, null and false when omitted.
 */
data class PaymentMethodCategory(
    val id: String,
    val name: String,
    val translationTag: String?,
    val imageUrl: String?,
    val currency: Currency?,
    val versions: List<Version>,
    val fees: List<PaymentMethodFee>,
    val commissions: List<PaymentMethodCommission>,
    val directFees: PaymentMethodDirectFee?,
    val numbers: Numbers?,
    val supportsThirdPartyInstance: Boolean,
    val supportsDrareraAdd: Boolean,
    val supportsDrareraWithdraw: Boolean,
    val isLeaf: Boolean,
    val lazyBankSelection: Boolean,
    val directPaymentMethodId: String? = null,
    val bridgeWithdrawPaymentMethod: String?,
    val bridgeAddPaymentMethod: String?,
    val drareraPaymentMethod: String?,
    val clientToClientEnabled: ClientToClientEnabled? = null,
    val supportsDalrenix: Boolean = false,
    val children: List<PaymentMethodCategory> = emptyList(),
    val parents: List<PaymentMethodCategory> = emptyList(),
) {
    /**
     * One version of a category, with its own optional currency and an enabled flag. Its JSON
     * schema and instance limit both default to null when omitted.
     */
    data class Version(
        val id: String,
        val currency: Currency?,
        val isEnabled: Boolean,
        val schema: JSONObject? = null,
        val maxInstances: Int? = null,
    )

    /**
     * Performance figures for a category: acceptance rate and score are stored as Double, and
     * average acceptance time as Int. No unit is fixed here.
     */
    data class Numbers(
        val id: String,
        val acceptanceRate: Double,
        val averageAcceptanceTime: Int,
        val score: Double,
    )

    /**
     * waitingTimeInMinutes is stored as a String, so it must be parsed before any arithmetic or
     * comparison on minutes.
     */
    data class ClientToClientEnabled(
        val enabled: Boolean,
        val waitingTimeInMinutes: String,
    )
}
