/*
 * Groups payment method instances under one category, alongside the category's versions and its
 * optional capability flags.
 */
package app.payment

import org.json.JSONObject

data class PaymentMethodInstanceCategory(
    val id: String,
    val translationTag: String?,
    val supportsThirdPartyInstances: Boolean?,
    val requiresTransientInstance: Boolean?,
    val versions: List<Version>,
    val paymentMethodInstances: List<PaymentMethodInstance>
) {
    /**
     * Every field is nullable, so a version may lack an id, a schema or an instance limit.
     */
    data class Version(
        val id: String?,
        val schema: JSONObject?,
        val maxInstances: Int?
    )
}
