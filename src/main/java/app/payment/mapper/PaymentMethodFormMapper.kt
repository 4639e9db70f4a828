/*
 * Converts a payment-method form's string values into a PaymentMethodInstanceInput, pulling out
 * flags and third-party fields and sending the rest as JSON form data. toPaymentMethodDetails
 * reads the flags first, then copyWithoutFormFlags strips them and any empty values from a copy.
 */
package app.payment.mapper

import app.payment.PaymentMethodInstanceInput
import org.json.JSONObject

fun Map<String, *>.toPaymentMethodDetails(): PaymentMethodInstanceInput {
    @Suppress("UNCHECKED_CAST")
    val paymentMethodFormValues = this as Map<String, String>
    val alias = paymentMethodFormValues["alias"]
    val isThirdParty = paymentMethodFormValues["isThirdParty"].parseFlag()
    val saveThirdParty =
        if (isThirdParty) paymentMethodFormValues["saveThirdParty"].parseFlag() else true
    val belongsTo =
        if (isThirdParty) paymentMethodFormValues["belongsTo"] ?: paymentMethodFormValues["email"] else null
    val isMyselfSendingPayment = !saveThirdParty
    val thirdPartyLastName = if (isThirdParty) paymentMethodFormValues["thirdPartyLastName"] else null
    val thirdPartyFirstName = if (isThirdParty) paymentMethodFormValues["thirdPartyFirstName"] else null
    val version = paymentMethodFormValues["version"]

    // alias, email and markedAsDefault are not removed by the copy, so they also appear in
    // formData.
    val fields = paymentMethodFormValues.copyWithoutFormFlags()
    val markedAsDefault = paymentMethodFormValues["markedAsDefault"] ?: false.toString()
    val markedAsDefaultBool = markedAsDefault.toBoolean()

    return PaymentMethodInstanceInput(
        formData = JSONObject(fields.toMap()),
        alias = alias,
        belongsTo = belongsTo,
        transient = isMyselfSendingPayment,
        isThirdParty = isThirdParty,
        markedAsDefault = markedAsDefaultBool,
        thirdPartyFirstName = thirdPartyFirstName,
        thirdPartyLastName = thirdPartyLastName,
        paymentMethodVersion = version,
    )
}

fun Map<String, *>.copyWithoutFormFlags(): MutableMap<String, String> {
    @Suppress("UNCHECKED_CAST")
    val paymentMethodFormValues = this as Map<String, String>
    val result = mutableMapOf<String, String>()
    result.putAll(paymentMethodFormValues)
    result.remove("isThirdParty")
    result.remove("saveThirdParty")
    result.remove("thirdPartyLastName")
    result.remove("thirdPartyFirstName")
    result.remove("version")
    result.remove("belongsTo")
    // Iterates over the source map while removing from the copy; any key with an empty value is
    // dropped, so {alias="", iban="X"} keeps only iban.
    paymentMethodFormValues.forEach { (key, value) ->
        if (value.isEmpty()) result.remove(key)
    }
    return result
}

/**
 * Null or empty gives false; otherwise String.toBoolean, which is true only for "true" in any
 * letter case.
 */
private fun String?.parseFlag(): Boolean = !isNullOrEmpty() && this!!.toBoolean()
