/*
 * Immutable record of one payment method instance: its id, optional alias, raw JSON data and three
 * required flags, with every later field optional and defaulting to null.
 */
package app.payment

import app.currency2.Currency
import org.json.JSONObject

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * JSONObject, map and list.
 */
data class PaymentMethodInstance(
    val id: String,
    val alias: String?,
    val data: JSONObject,
    val puri: String,
    val requiresUpdate: Boolean,
    val isThirdPartyInstance: Boolean,
    val isTransient: Boolean,
    val thirdPartyFirstName: String? = null,
    val thirdPartyLastName: String? = null,
    val paymentMethodPropertiesMap: Map<String, PaymentMethodProperty>? = null,
    val paymentMethodFieldsList: List<PaymentMethodField>? = null,
    val lazyBankName: String? = null,
    val belongsTo: String? = null,
    val version: PaymentMethodInstanceCategory.Version? = null,
    val category: CategoryName? = null,
    val categoryIcon: String? = null,
    val currency: Currency? = null,
    val markedAsDefault: Boolean? = null
)
