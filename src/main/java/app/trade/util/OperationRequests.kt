/*
 * Assembles OperationPaymentMethodInstance request objects from a category id, a translation tag,
 * and either ready-made labels or a wallet address. Both builders leave the instance id and the
 * version id empty and pass false for the boolean flag.
 */
package app.trade.util

import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.operations.OperationPaymentMethodInstance
import app.payment.PaymentMethodLabel
import org.json.JSONObject

object OperationRequests {

    /**
     * The labels are passed through unchanged and the JSON payload stays empty.
     */
    fun createPropertiesRequest(
        categoryId: String?,
        categoryTranslationTag: String,
        propertiesList: List<PaymentMethodLabel>
    ): OperationPaymentMethodInstance {
        val json = JSONObject()
        val version = OperationPaymentMethodInstance.Version("", null, categoryId, categoryTranslationTag)
        return OperationPaymentMethodInstance("", "", json, false, version, propertiesList)
    }

    /**
     * Creates an [OperationPaymentMethodInstance] that carries the given wallet address, if any,
     * as a single CRYPTOCURRENCY_WALLET label.
     */
    fun createWalletAddressRequest(
        categoryId: String?,
        categoryTranslationTag: String,
        walletAddress: String?
    ): OperationPaymentMethodInstance {
        val version = OperationPaymentMethodInstance.Version("", null, categoryId, categoryTranslationTag)
        val labels: List<PaymentMethodLabel> = if (walletAddress != null) {
            // The label title is resolved from the operation-details messages category of the
            // default container, using the WALLET_ADDRESS key.
            val operationDetailsMessages = getDefault().operationDetailsMessages
            val walletLabel = StringResolver.resolve(LocalizableString(operationDetailsMessages.category, "WALLET_ADDRESS"))
            listOf(PaymentMethodLabel("", walletLabel, "CRYPTOCURRENCY_WALLET", walletAddress, 1))
        } else {
            emptyList()
        }
        // A null address leaves both the label list and the JSON empty, so the result matches
        // createPropertiesRequest called with no labels.
        val json = JSONObject().apply {
            if (walletAddress != null) put("walletAddress", walletAddress)
        }
        return OperationPaymentMethodInstance("", "", json, false, version, labels)
    }
}
