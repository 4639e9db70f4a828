/*
 * Carries a payment method's JSON form data with an optional alias, owner, version and third-party
 * names, plus three boolean flags.
 */
package app.payment

import org.json.JSONObject

data class PaymentMethodInstanceInput(
    val formData: JSONObject,
    val alias: String?,
    val belongsTo: String?,
    val transient: Boolean,
    val isThirdParty: Boolean,
    val markedAsDefault: Boolean,
    val thirdPartyFirstName: String?,
    val thirdPartyLastName: String?,
    val paymentMethodVersion: String?
)
