package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * Input object sent as the schema's payment method instance input; nullable fields are wrapped in
 * T_2, so absent and explicit null can stay distinct.
 */
data class PaymentMethodInstanceInput(
    val paymentMethodVersion: String,
    val isTransient: Boolean,
    val data: org.json.JSONObject,
    val alias: T_2<String?>,
    val belongsTo: T_2<String?>,
    val markedAsDefault: Boolean,
    val thirdPartyFirstName: T_2<String?>,
    val thirdPartyLastName: T_2<String?>,
    val isThirdParty: T_2<Boolean?>
) {
    // String form uses the schema type name and field names.
    override fun toString(): String =
        "PaymentMethods__InstanceInput(paymentMethodVersion=$paymentMethodVersion, transient=$isTransient, data=$data, alias=$alias, belongsTo=$belongsTo, markedAsDefault=$markedAsDefault, thirdPartyFirstName=$thirdPartyFirstName, thirdPartyLastName=$thirdPartyLastName, isThirdParty=$isThirdParty)"
}
