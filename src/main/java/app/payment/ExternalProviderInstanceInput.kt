package app.payment

import org.json.c_2

data class ExternalProviderInstanceInput(
    val externalProvider: ConnectionType,
    val formData: c_2,
    val alias: String?,
    val belongsTo: String?,
    val transient: Boolean,
    val markedAsDefault: Boolean,
    val thirdPartyFirstName: String?,
    val thirdPartyLastName: String?,
    val paymentMethodVersion: String?
)
