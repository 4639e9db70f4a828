package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * Input object sent as the schema's payment method instance input; nullable fields are wrapped in
 * Optional, so absent and explicit null can stay distinct.
 */
data class PaymentMethodInstanceInput(
    val paymentMethodVersion: String,
    val isTransient: Boolean,
    val data: org.json.JSONObject,
    val alias: Optional<String?>,
    val belongsTo: Optional<String?>,
    val markedAsDefault: Boolean,
    val thirdPartyFirstName: Optional<String?>,
    val thirdPartyLastName: Optional<String?>,
    val isThirdParty: Optional<Boolean?>
) {
    // String form uses the schema type name and field names.
    override fun toString(): String =
        "PaymentMethods__InstanceInput(paymentMethodVersion=$paymentMethodVersion, transient=$isTransient, data=$data, alias=$alias, belongsTo=$belongsTo, markedAsDefault=$markedAsDefault, thirdPartyFirstName=$thirdPartyFirstName, thirdPartyLastName=$thirdPartyLastName, isThirdParty=$isThirdParty)"
}
