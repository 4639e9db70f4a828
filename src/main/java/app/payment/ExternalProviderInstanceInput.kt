/*
 * Holds the form data and flags for an external provider payment method instance.
 */
package app.payment

import org.json.JSONObject

/**
 * copy() shares the same mutable formData JSONObject.
 */
data class ExternalProviderInstanceInput(
    val externalProvider: ConnectionType,
    val formData: JSONObject,
    val alias: String?,
    val belongsTo: String?,
    val transient: Boolean,
    val markedAsDefault: Boolean,
    val thirdPartyFirstName: String?,
    val thirdPartyLastName: String?,
    val paymentMethodVersion: String?
)
