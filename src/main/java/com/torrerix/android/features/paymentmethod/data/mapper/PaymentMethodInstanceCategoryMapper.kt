/*
 * Turns the GraphQL payment-method-instances result into a PaymentMethodInstanceCategory.
 * toPaymentMethodInstanceCategory maps the category and its versions. For each instance it builds
 * a key-to-property map from the instance data, checked against the category's first version
 * schema. It then parses the instance's own version schema into fields and fills each field's
 * value from that map. toPaymentMethodInstance supplies the base instance, which is copied with
 * the map and field list. A null result, a missing category or a null instance throws
 * NullPointerException instead of returning null.
 */
package com.torrerix.android.features.paymentmethod.data.mapper

import app.common.getJsonObjectOrNull
import app.common.getStringOrNull
import app.di2.valueOrDefault
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.payment.CategoryName
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import app.payment.PaymentMethodProperty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Each key of the schema's properties object becomes one field, in the object's key order; a null
 * object gives an empty list because the loop condition is false.
 */
fun parseFields(jsonObject: JSONObject?): List<PaymentMethodField> =
    arrayListOf<PaymentMethodField>().apply {
        val keys = jsonObject?.keys()
        while (keys?.hasNext() == true) {
            val key = keys.next()
            val field =
                Gson().fromJson(
                    jsonObject.getJsonObjectOrNull(key)?.toString(),
                    PaymentMethodField::class.java,
                ).copy(key = key)
            add(field)
        }
    }

private fun buildProperties(
    data: GetPaymentMethodInstancesQuery.Data,
    fieldsJson: JSONObject,
): Map<String, PaymentMethodProperty> {
    // Schema types come from the category's first version only, not from the instance's own
    // version.
    val fields =
        data.paymentMethodCategory
            ?.versions
            ?.firstOrNull()
            ?.schema
            ?.getJsonObjectOrNull("properties")
    val props = mutableMapOf<String, PaymentMethodProperty>()
    fieldsJson.keys().forEach { key ->
        val value = fieldsJson.getStringOrNull(key) ?: ""
        // A missing or unparseable schema entry leaves fieldType null, so the value is treated as
        // a plain non-enum value with no translation tag.
        val fieldType =
            fields
                ?.getStringOrNull(key)
                ?.let { runCatching { Gson().fromJson<PaymentMethodField>(it, object : TypeToken<PaymentMethodField>() {}.type) }.getOrNull() }
        // Enum values are shown through their translation key, falling back to the raw value
        val translatedValue =
            if (fieldType?.enum.isNullOrEmpty()) {
                value
            } else {
                "FORM_FIELDS:ENUM_${value.uppercase().replace("\\W".toRegex(), "_")}".valueOrDefault(value)
            }
        // Fields without a presentationOrder get Int.MAX_VALUE, which places them after ordered
        // ones in an ascending sort.
        val order = fieldType?.presentationOrder ?: Int.MAX_VALUE
        props[key] = PaymentMethodProperty(key, value, translatedValue, fieldType?.translationTag, order)
    }
    return props.toMap()
}

fun GetPaymentMethodInstancesQuery.Data?.toPaymentMethodInstanceCategory() =
    this?.paymentMethodCategory?.let {
        PaymentMethodInstanceCategory(
            id = it.id,
            translationTag = it.translationTag,
            supportsThirdPartyInstances = it.supportsThirdPartyInstance,
            requiresTransientInstance = it.requiresTransientInstance ?: false,
            versions = it.versions?.mapNotNull { v -> v?.toVersion() } ?: emptyList(),
            paymentMethodInstances =
                it.instances?.map { i ->
                    val instanceData = buildProperties(this, (i?.data ?: JSONObject()))
                    val schemaProperties = i?.version?.schema?.getJsonObjectOrNull("properties")
                    val fields =
                        parseFields(schemaProperties)
                            .map { field -> field.copy(value = instanceData[field.key]?.value) }
                    i.toPaymentMethodInstance().copy(paymentMethodPropertiesMap = instanceData, paymentMethodFieldsList = fields)
                } ?: emptyList(),
        )
    } ?: throw NullPointerException("")

private fun GetPaymentMethodInstancesQuery.Instance?.toPaymentMethodInstance() =
    this?.let {
        PaymentMethodInstance(
            id = it.id,
            alias = it.alias,
            data = it.data ?: JSONObject(),
            puri = it.puri,
            requiresUpdate = it.requiresUpdate ?: false,
            isThirdPartyInstance = it.isThirdPartyInstance,
            isTransient = it.isTransient,
            thirdPartyFirstName = it.thirdPartyFirstName,
            thirdPartyLastName = it.thirdPartyLastName,
            belongsTo = it.belongsTo,
            version =
                PaymentMethodInstanceCategory.Version(
                    id = it.version?.id,
                    schema = it.version?.schema,
                    maxInstances = it.version?.maxInstances,
                ),
            category =
                it.version?.category?.let { category ->
                    CategoryName(
                        category.id,
                        category.translationTag ?: "",
                    )
                },
            categoryIcon = it.version?.image?.urls?.let { urls -> urls.getStringOrNull("logo") },
        )
    } ?: throw NullPointerException("")

private fun GetPaymentMethodInstancesQuery.Version.toVersion() =
    PaymentMethodInstanceCategory.Version(
        id = this.id,
        schema = this.schema,
        maxInstances = this.maxInstances ?: 1,
    )
