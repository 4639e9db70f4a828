/*
 * Converts the GraphQL payment-method responses (the funds list query and the create,
 * external-create and edit mutations) into PaymentMethodInstance models, and turns the domain
 * input back into the schema input type for sending. Most paths end in buildFieldMap: it walks an
 * instance's data JSON and, for each key, looks up that key's definition under the schema's
 * "properties" to produce a display PaymentMethodProperty. collectInstanceFields puts the alias,
 * third-party name and belongsTo entries ahead of those data entries. The version converters at
 * the end reduce each generated version type to PaymentMethodInstanceCategory.Version. No state is
 * shared, and each call builds new maps.
 */
package com.torrerix.android.features.paymentmethod.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.convertIsoDate
import app.common.datePatternFor
import common.getJsonObjectOrNull
import common.getStringOrNull
import app.currency.convert.toCurrency
import app.error.HandledException
import app.graphql.adapter.FundsPaymentMethodInstance
import app.ui.extensions.currentLocale
import localization.translateOrDefault
import app.message.handler.MessageHandler
import app.mutations.CreateExternalPaymentMethodMutation
import app.mutations.CreatePaymentMethodInstanceMutation as CreatePaymentMethodMutation
import app.mutations.EditPaymentMethodMutation
import org.json.JSONObject
import app.payment.CategoryName
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import app.payment.PaymentMethodInstanceInput
import app.payment.PaymentMethodProperty
import app.payments.PayoutFieldDefinitions
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Optional
import app.schema.PaymentMethodInstanceInput as PaymentMethodInstanceInputType

/**
 * Returns an empty map when the mutation result or its data is null. A null schema still yields
 * one entry per data key, each with no definition and so the default order.
 */
fun CreatePaymentMethodMutation.Data.toFormFieldMap(): Map<String, PaymentMethodProperty> {
    val map = mutableMapOf<String, PaymentMethodProperty>()
    val obj = this.createPaymentMethodInstance?.data?.let { data ->
        buildFieldMap(this.createPaymentMethodInstance?.version?.schema, data)
    }
    if (obj != null) {
        map.putAll(obj)
    }
    return map
}

/**
 * Works like toFormFieldMap but reads the external mutation's fragment and drops the "wyreData"
 * key before the entries are copied.
 */
private fun CreateExternalPaymentMethodMutation.Data.fundsInstanceFieldMap(): Map<String, PaymentMethodProperty> {
    val map = mutableMapOf<String, PaymentMethodProperty>()
    val obj = this.instance?.fundsPaymentMethodInstanceFragment?.data?.let { data ->
        buildFieldMap(this.instance?.fundsPaymentMethodInstanceFragment?.version?.schema, data)
    }?.filterKeys { it != "wyreData" }
    if (obj != null) {
        map.putAll(obj)
    }
    return map
}

/**
 * Fixed entries go in first, each only when its field is non-null. The data entries are added
 * afterwards with putAll, so a data key with the same name, such as "belongsTo", replaces the
 * fixed entry.
 */
private fun collectInstanceFields(instance: PaymentMethodInstance): Map<String, PaymentMethodProperty> {
    val map = mutableMapOf<String, PaymentMethodProperty>()
    instance.alias?.let {
        map["ALIAS"] =
            PaymentMethodProperty.fromField(PayoutFieldDefinitions.aliasDefinition, it)
    }
    instance.thirdPartyFirstName?.let {
        map["thirdPartyFirstName"] =
            PaymentMethodProperty.fromField(PayoutFieldDefinitions.thirdPartyFirstNameDefinition, it)
    }
    instance.thirdPartyLastName?.let {
        map["thirdPartyLastName"] =
            PaymentMethodProperty.fromField(PayoutFieldDefinitions.thirdPartyLastNameDefinition, it)
    }
    instance.belongsTo?.let {
        map["belongsTo"] =
            PaymentMethodProperty.fromField(PayoutFieldDefinitions.belongsToDefinition, it)
    }
    // Data with no keys skips buildFieldMap. "wyreData" is removed from the result either way.
    val obj = if (instance.data.length() > 0) {
        buildFieldMap(instance.version?.schema, instance.data)
    } else {
        null
    }?.filterKeys { it != "wyreData" }
    if (obj != null) {
        map.putAll(obj)
    }
    return map
}

// Turns each form value into a display property, using the schema's definition of that key when present.
private fun buildFieldMap(
    schema: JSONObject?,
    values: JSONObject
): Map<String, PaymentMethodProperty> {
    val jsonObjectOrNull = schema?.getJsonObjectOrNull("properties")
    val map = mutableMapOf<String, PaymentMethodProperty>()
    val keys = values.keys()
    while(keys.hasNext()) {
        val next = keys.next()
        // org.json's getString coerces non-string values, such as numbers or booleans, to text. A
        // key that yields nothing readable throws here and aborts the whole map.
        val string = values.getString(next)
        // The receiver may be null when there is no schema. A definition that Gson cannot parse
        // becomes null, so the key is still listed with its raw value rather than failing.
        val field = jsonObjectOrNull.getJsonObjectOrNull(next)?.toString()?.let { json ->
            runCatching {
                Gson().fromJson<PaymentMethodField>(
                    json,
                    object : TypeToken<PaymentMethodField>() {}.type
                )
            }.getOrNull()
        }
        // Birth dates are reformatted from ISO into the date pattern for the current locale's
        // language. Passing the raw string as the default keeps unparseable dates unchanged.
        val value = if (field?.title == "accountHolderBirthDate") {
            string.convertIsoDate(
                outputFormat = datePatternFor(currentLocale().language),
                default = string
            )
        } else {
            // Only fields whose definition has a non-empty enum are translated. The key is the
            // value upper-cased with each non-word character replaced by "_", so "checking
            // account" looks up "FORM_FIELDS:ENUM_CHECKING_ACCOUNT". If no translation is found,
            // the raw value is kept.
            field?.`enum`?.takeIf { it.isNotEmpty() }?.let {
                translateOrDefault(
                    "FORM_FIELDS:ENUM_${
                    string.uppercase().replace(Regex("\\W"), "_")
                    }",
                    string
                )
            } ?: string
        }
        // Keys without a definition get Int.MAX_VALUE, which sorts them after every defined field.
        val orderIndex: Int = field?.presentationOrder ?: Int.MAX_VALUE
        val translationTag: String? = field?.translationTag
        // Stores both the raw string and the display value, so callers can show one and still read
        // the other.
        val paymentMethodProperty = PaymentMethodProperty(
            next,
            string,
            value,
            translationTag,
            orderIndex
        )
        map[next] = paymentMethodProperty
    }
    return map.toMap()
}

/**
 * Throws HandledException when the version is missing, since the input type requires one. Nullable
 * text fields are wrapped with presentIfNotNull, so a null is left absent instead of being sent as
 * an explicit null. isThirdParty is always sent.
 */
fun PaymentMethodInstanceInput.toInstanceModel(): PaymentMethodInstanceInputType {
    val version = paymentMethodVersion ?: throw HandledException(
        MessageHandler(message = "could not map because of null version")
    )
    return PaymentMethodInstanceInputType(
        paymentMethodVersion = version,
        isTransient = transient,
        data = formData,
        alias = Optional.presentIfNotNull(alias),
        belongsTo = Optional.presentIfNotNull(belongsTo),
        markedAsDefault = markedAsDefault,
        thirdPartyFirstName = Optional.presentIfNotNull(thirdPartyFirstName),
        thirdPartyLastName = Optional.presentIfNotNull(thirdPartyLastName),
        isThirdParty = Optional.present(isThirdParty)
    )
}

/**
 * When the query leaves requiresTransientInstance, versions or instances null, they become false
 * or empty lists.
 */
fun FundsPaymentMethodsListQuery.PaymentMethodCategory.toPaymentMethod(): PaymentMethodInstanceCategory =
    PaymentMethodInstanceCategory(
        id = id,
        translationTag = translationTag,
        supportsThirdPartyInstances = supportsThirdPartyInstance,
        requiresTransientInstance = requiresTransientInstance ?: false,
        versions = versions?.mapNotNull { it?.toPaymentVersion() } ?: emptyList(),
        paymentMethodInstances = instances?.mapNotNull { f ->
            f.toPaymentMethodInstance()?.let {
                // Each instance gets the category's first version and schema, not its own. The
                // instance's own version schema is used only when the category has no versions,
                // the list is empty, or the first version has no schema.
                val category = versions?.firstOrNull()
                val version = category?.toPaymentVersion()
                var schema = category?.schema
                if (versions == null || category == null || schema == null) {
                    schema = f?.version?.schema
                }
                // The properties map is rebuilt from the data alone. This replaces the map built
                // in toPaymentMethodInstance, so the ALIAS and third-party entries it added are
                // not kept here.
                it.copy(
                    version = version,
                    paymentMethodPropertiesMap = buildFieldMap(schema, f?.data ?: JSONObject())
                )
            }
        } ?: emptyList()
    )

/**
 * Null data becomes an empty JSONObject, and a null requiresUpdate becomes false. A category with
 * no translation tag gets an empty tag instead of null.
 */
fun FundsPaymentMethodInstance.toInstance(): PaymentMethodInstance {
    val instance = PaymentMethodInstance(
        id = id,
        alias = alias,
        data = data ?: JSONObject(),
        puri = puri,
        requiresUpdate = requiresUpdate ?: false,
        isThirdPartyInstance = isThirdPartyInstance,
        isTransient = isTransient,
        category = version?.takeIf { it.category != null }?.category?.let {
            CategoryName(it.id, it.translationTag ?: "")
        },
        categoryIcon = version?.takeIf { it.image?.urls != null }
            ?.image?.urls?.getStringOrNull("logo"),
        currency = version?.takeIf { it.currency?.currencyData != null }
            ?.currency?.currencyData?.toCurrency(),
        version = version?.toFragmentVersion(),
        markedAsDefault = markedAsDefault
    )
    // The field list comes from the schema's "properties". A missing schema passes null on to
    // toPaymentMethodFields.
    val properties = version?.schema?.getJsonObjectOrNull("properties")
    val fields = toPaymentMethodFields(properties)
    val fieldMap = collectInstanceFields(instance)
    // Each field takes the display value (translated or date-formatted) from the collected map
    // under the same key. It stays null when the data has no such key.
    val list = fields.map { property ->
        property.copy(value = fieldMap[property.key]?.value)
    }
    return instance.copy(
        paymentMethodFieldsList = list,
        paymentMethodPropertiesMap = fieldMap
    )
}

/**
 * Returns null when the mutation result or its data is missing. Category, icon and currency are
 * not filled in for newly created instances.
 */
fun CreatePaymentMethodMutation.Data.toCreatedInstance(): PaymentMethodInstance? {
    val obj = this.createPaymentMethodInstance?.let {
        val id = it.id
        val alias2 = it.alias
        val data = it.data
        if (data != null) {
            PaymentMethodInstance(
                id = id,
                alias = alias2,
                data = data,
                puri = it.puri,
                requiresUpdate = false,
                isThirdPartyInstance = it.isThirdPartyInstance,
                isTransient = it.isTransient,
                paymentMethodPropertiesMap = toFormFieldMap(),
                version = it.version?.toCreateVersion()
            )
        } else {
            null
        }
    }
    return obj
}

/**
 * A null receiver, a missing fragment or null data all give null. The properties map leaves out
 * "wyreData".
 */
fun CreateExternalPaymentMethodMutation.Data?.toFundsInstance(): PaymentMethodInstance? {
    if (this == null) return null
    val obj = this.instance?.fundsPaymentMethodInstanceFragment?.let { fragment ->
        val id = fragment.id
        val alias2 = fragment.alias
        val data = fragment.data
        data?.let {
            PaymentMethodInstance(
                id = id,
                alias = alias2,
                data = data,
                puri = fragment.puri,
                requiresUpdate = false,
                isThirdPartyInstance = fragment.isThirdPartyInstance,
                isTransient = fragment.isTransient,
                paymentMethodPropertiesMap = fundsInstanceFieldMap(),
                category = fragment.version?.takeIf { version1 ->
                    version1.category != null
                }?.category?.let { category ->
                    CategoryName(category.id, category.translationTag ?: "")
                },
                categoryIcon = fragment.version?.takeIf { version1 ->
                    version1.image?.urls != null
                }?.image?.urls?.getStringOrNull("logo"),
                currency = fragment.version?.takeIf { version1 ->
                    version1.currency?.currencyData != null
                }?.currency?.currencyData?.toCurrency(),
                version = fragment.version?.toFragmentVersion()
            )
        }
    }
    return obj
}

/**
 * Reuses toInstance on the returned fragment, so edited instances get both the field list and the
 * properties map.
 */
fun EditPaymentMethodMutation.Data.toUpdatedInstance(): PaymentMethodInstance? {
    val obj = this.updatePaymentMethodInstance?.let {
        it.fundsPaymentMethodInstanceFragment?.let { fragment ->
            fragment.toInstance()
        }
    }
    return obj
}

/**
 * A null alias is replaced by the literal "alias". Because of that, collectInstanceFields always
 * adds an ALIAS entry for list instances. Instances with null data are returned as null and
 * dropped by the caller's mapNotNull.
 */
fun FundsPaymentMethodsListQuery.Instance?.toPaymentMethodInstance(): PaymentMethodInstance? {
    if (this == null) return null
    val str = alias ?: "alias"
    val json = data
    val obj = json?.let { json2 ->
        val instance = PaymentMethodInstance(
            id = id,
            alias = str,
            data = json2,
            puri = puri,
            requiresUpdate = requiresUpdate ?: false,
            isThirdPartyInstance = isThirdPartyInstance,
            isTransient = isTransient,
            thirdPartyFirstName = thirdPartyFirstName,
            thirdPartyLastName = thirdPartyLastName,
            belongsTo = belongsTo,
            category = version?.takeIf {
                it.category != null
            }?.category?.let { category ->
                CategoryName(category.id, category.translationTag ?: "")
            },
            categoryIcon = version?.takeIf {
                it.image?.urls != null
            }?.image?.urls?.getStringOrNull("logo"),
            currency = version?.takeIf {
                it.currency?.currencyData != null
            }?.currency?.currencyData?.toCurrency(),
            version = version?.toInstanceVersion()
        )
        instance.copy(
            paymentMethodPropertiesMap = collectInstanceFields(instance)
        )
    }
    return obj
}

/**
 * Copies id, schema and maxInstances as they are. The create and category converters below do the
 * same for their own generated types.
 */
fun FundsPaymentMethodInstance.Version.toFragmentVersion() =
    PaymentMethodInstanceCategory.Version(
        this.id,
        this.schema,
        this.maxInstances
    )

fun CreatePaymentMethodMutation.Version.toCreateVersion() =
    PaymentMethodInstanceCategory.Version(
        this.id,
        this.schema,
        this.maxInstances
    )

/**
 * Unlike the other converters, a null maxInstances defaults to 1 here.
 */
private fun FundsPaymentMethodsListQuery.Version1.toInstanceVersion() =
    PaymentMethodInstanceCategory.Version(
        this.id,
        this.schema,
        this.maxInstances ?: 1
    )

fun FundsPaymentMethodsListQuery.Version.toPaymentVersion() =
    PaymentMethodInstanceCategory.Version(
        this.id,
        this.schema,
        this.maxInstances
    )
