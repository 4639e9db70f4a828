/*
 * Converts GraphQL operation-detail query results into the app's generic, buy, sell and merged
 * peer-to-peer detail models. Each mapper sends the shared operationDetails fragment through
 * TransactionMapper and the peer lookup, then reads type-specific fields from an optional inline
 * fragment, leaving them null or defaulted when that fragment is absent. Payment method instances
 * become display labels: the schema's "properties" object is normalized, each entry is parsed with
 * Gson, and its content is looked up in the instance data by field title.
 */
package com.torrerix.android.features.operationdetails.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.formatDateWithPattern
import common.getJsonObjectOrNull as getJSONObjectOrNull
import common.getStringOrNull
import app.currency.convert.toCurrency as toR4Currency
import app.operation.details.AnyOperationDetails
import app.operation.details.BuyOperationDetails
import app.operation.details.MergedP2POperationDetails
import app.operation.details.SellOperationDetails
import app.payment6.PaymentMethodObject
import app.graphql.adapter.OperationDetails
import app.graphql.adapter.OperationPaymentMethodInstance as PaymentMethodInstance
import translations.valueOrDefault
import app.mapper6.toBuyTagPromotion
import app.mapper6.toMergedPeerToPeerTagPromotion
import app.mapper6.toSellTagPromotion
import app.mapper6.TransactionMapper
import app.mapper6.feeDetails
import app.mapper6.ExchangeRateMapper
import mapping.toSecurityHub
import app.operations.Benefits
import app.operations.OperationPaymentMethodInstance
import app.operations.PeerInformation
import app.operations.TimeToLive
import org.json.JSONObject
import app.payment.PaymentMethodLabel
import app.payments.PayoutFieldDefinitions
import app.graphql.operations.BenefitsQuery
import app.graphql.operations.BuyOperations
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.mapping.isVerifiedAccount
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Date

/**
 * Header-only mapping: it carries just the id and the mapped transaction, with none of the buy,
 * sell or peer fields.
 */
fun GetAnyOperationDetailsQuery.Operation.toOperationHeader(): AnyOperationDetails {
    return AnyOperationDetails(
        id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails)
    )
}

fun BuyOperations.BuyDetails.toBuyOperation(): BuyOperationDetails {
    // The Buy fragment is null when the operation is not a buy; every type-specific field then
    // stays null, and waitingForC2C falls back to false.
    val buy = onOperations__Buy
    return BuyOperationDetails(
        id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails),
        currency = buy?.currency?.currencyData?.toR4Currency(),
        rate = buy?.rate?.toString()?.toBigDecimalOrNull(),
        rateInfo = buy?.rateInfo?.rateInfo?.let(::feeDetails),
        benefits = buy?.benefits?.benefits?.toBenefits(),
        displayRate = buy?.displayRate?.displayRate?.let(ExchangeRateMapper::toRateInfo),
        makerPaymentMethod = buy?.makerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        takerPaymentMethod = buy?.takerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        timeToLive = buy?.timeToLive?.timeToLive?.toTimeToLive(),
        chatExpirationDate = buy?.chatExpirationDate,
        peerInformation = operationDetails.toUserInfo(),
        tagPromotion = toBuyTagPromotion(),
        waitingForC2C = buy?.isWaitingForC2C ?: false
    )
}

/**
 * Same shape as toBuyOperation, but it reads the Sell inline fragment and takes its tag promotion
 * from the sell variant.
 */
fun BenefitsQuery.SellDetails.toSellOperation(): SellOperationDetails {
    val sell = onOperations__Sell
    return SellOperationDetails(
        id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails),
        currency = sell?.currency?.currencyData?.toR4Currency(),
        rate = sell?.rate?.toString()?.toBigDecimalOrNull(),
        rateInfo = sell?.rateInfo?.rateInfo?.let(::feeDetails),
        benefits = sell?.benefits?.benefits?.toBenefits(),
        displayRate = sell?.displayRate?.displayRate?.let(ExchangeRateMapper::toRateInfo),
        makerPaymentMethod = sell?.makerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        takerPaymentMethod = sell?.takerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        timeToLive = sell?.timeToLive?.timeToLive?.toTimeToLive(),
        chatExpirationDate = sell?.chatExpirationDate,
        peerInformation = operationDetails.toUserInfo(),
        tagPromotion = toSellTagPromotion(),
        waitingForC2C = sell?.isWaitingForC2C ?: false
    )
}

fun GetMergedOperationDetailsQuery.Operation.toPeerToPeerOperation(): MergedP2POperationDetails {
    val onOp = onOperations__MergedPeerToPeer

    // Benefits is always null here, and a missing buyId or sellId becomes an empty string.
    // matchingFee is turned into text even when null, which gives "null"; that fails
    // toBigDecimalOrNull, so the field ends up null.
    return MergedP2POperationDetails(
        id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails),
        currency = onOp?.currency?.currencyData?.toR4Currency(),
        rate = onOp?.rate?.toString()?.toBigDecimalOrNull(),
        rateInfo = onOp?.rateInfo?.rateInfo?.let(::feeDetails),
        benefits = null,
        displayRate = onOp?.displayRate?.displayRate?.let(ExchangeRateMapper::toRateInfo),
        makerPaymentMethod = onOp?.makerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        takerPaymentMethod = onOp?.takerPaymentMethod?.operationPaymentMethodInstance?.toPaymentMethod(),
        timeToLive = onOp?.timeToLive?.timeToLive?.toTimeToLive(),
        chatExpirationDate = onOp?.chatExpirationDate,
        peerInformation = operationDetails.toUserInfo(),
        seen = onOp?.seen ?: false,
        buyId = onOp?.buyId ?: "",
        sellId = onOp?.sellId ?: "",
        matchingFee = onOp?.matchingFee.toString().toBigDecimalOrNull(),
        tagPromotion = toMergedPeerToPeerTagPromotion()
    )
}

/**
 * Picks whose profile to show as the peer and builds its display fields, or returns null when no
 * OperationUser data is present.
 */
private fun OperationDetails.toUserInfo(): PeerInformation? {
    // When the operation belongs to the current user, the peer is the second party; otherwise it
    // is the operation's user. A null isMine counts as not mine.
    val user = when {
        this.isMine ?: false -> secondParty?.userData
        else -> this.user?.userData
    }

    // Only the OperationUser fragment yields PeerInformation. The name is the first name plus the
    // last initial and a period, so "Ana" and "Ruiz" give "Ana R.". With no last name, trimEnd
    // leaves "Ana". Missing counts, score or country become empty strings.
    return user?.onAuth__OperationUser?.let { userData ->
        PeerInformation(
            name = "${userData.firstName} ${userData.lastName?.firstOrNull()?.let { "$it." } ?: ""}".trimEnd(),
            joinedDate = userData.createdAt.formatDateWithPattern(pattern = "MMM, yyyy"),
            numberOfTransactions = userData.numbers?.completedOperations?.toString() ?: "",
            isVerified = userData.securityHub?.toSecurityHub()?.isVerifiedAccount() == true,
            country = userData.country ?: "",
            rating = userData.numbers?.score?.toString() ?: "",
            profilePic = userData.preferences?.profile?.avatar
        )
    }
}

/**
 * Each amount is parsed from its text form and falls back to ZERO instead of null when it cannot
 * be parsed; bonusPercentage stays as raw text.
 */
fun app.graphql.adapter.Benefits.toBenefits(): Benefits {
    return Benefits(
        netRate = netRate.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO,
        fundsToReceive = fundsToReceive.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO,
        fundsToSend = fundsToSend.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO,
        bonusPercentage = bonusPercentage.toString()
    )
}

/**
 * The display labels come from the version's schema together with this instance's data and alias.
 */
fun PaymentMethodInstance.toPaymentMethod(): OperationPaymentMethodInstance {
    return OperationPaymentMethodInstance(
        id = id,
        alias = alias,
        version = version?.toVersionInfo(),
        data = data,
        isThirdPartyInstance = isThirdPartyInstance,

        propertiesList = buildPaymentMethodFields(this)
    )
}

/**
 * A missing deadline is replaced by the current time at the moment of mapping.
 */
fun app.graphql.adapter.TimeToLive.toTimeToLive(): TimeToLive {
    return TimeToLive(
        nextStatus = this.nextStatus,
        deadline = this.deadline ?: Date()
    )
}

/**
 * Both category fields are null when the version has no category.
 */
fun PaymentMethodInstance.Version.toVersionInfo(): OperationPaymentMethodInstance.Version {
    return OperationPaymentMethodInstance.Version(
        id = id,
        schema = schema,
        categoryId = category?.id,
        categoryTranslationTag = category?.translationTag
    )
}

private fun buildPaymentMethodFields(
    paymentMethod: PaymentMethodInstance,
): List<PaymentMethodLabel> {
    // With no schema, or no "properties" key in it, the fields are empty and the result holds at
    // most the alias label.
    val schema = paymentMethod.version?.schema
    val fields = schema?.getJSONObjectOrNull("properties") ?: JSONObject()
    // Round-trip the schema properties through their JSON text before reading them
    val normalized = normalizeJson(fields)
    return buildFormFields(
        fields = normalized,
        alias = paymentMethod.alias,
        data = paymentMethod.data,
    )
}

/**
 * Builds one label per schema property whose JSON parses into a PaymentMethodObject, plus an alias
 * label when an alias exists. The result is ordered by presentationOrder.
 */
private fun buildFormFields(
    fields: JSONObject?,
    alias: String?,
    data: JSONObject?,
): List<PaymentMethodLabel> {
    val objects = mutableListOf<PaymentMethodObject>()
    fields?.keys()?.forEach { key ->
        fields.getJSONObject(key)?.let { obj ->
            val gson = Gson()
            // The anonymous TypeToken subclass captures PaymentMethodObject as the Gson target
            // type.
            val strType: Type = object : TypeToken<PaymentMethodObject>() {}.type
            // A property that Gson cannot parse yields null and is skipped rather than failing the
            // whole list.
            var data = runCatching { gson.fromJson<PaymentMethodObject>(obj.toString(), strType) }.getOrNull()
            // The schema key is used as the field title
            if (data != null && data.title != key) {
                data = data.copy(title = key)
            }
            data?.let { objects.add(it) }
        }
    }
    
    val allFields = mutableListOf<PaymentMethodLabel>()
    // The alias label is added before the schema fields. The later sort is stable, so it stays
    // ahead of any label with an equal presentationOrder.
    alias?.let { 
        allFields.add(PayoutFieldDefinitions.buildAlias(it))
    }
    objects.forEach { obj ->
        val data1 = PaymentMethodLabel(
            id = obj.id,
            title = obj.title,
            translationTag = obj.translationTag,
            content = if (obj.enum == null) {
                // For a plain field, the value is read from the instance data under the field
                // title; a missing value or missing data gives an empty string.
                data?.getStringOrNull(obj.title) ?: ""
            } else {
                // Enum values are resolved through their form field key
                val enumString = data?.getStringOrNull(obj.title)?.uppercase()
                // The stored value is upper-cased into the key, so "bank" becomes
                // "FORM_FIELDS:ENUM_BANK". A missing value produces "FORM_FIELDS:ENUM_null".
                valueOrDefault("FORM_FIELDS:ENUM_$enumString")
            },
            presentationOrder = obj.presentationOrder
        )
        allFields.add(data1)
    }
    // compareValues orders null presentationOrder values before any number.
    return allFields.sortedWith { a, b ->
        compareValues(a.presentationOrder, b.presentationOrder)
    }
}

/**
 * Re-parses the object and each of its values from their serialized text. If the outer parse
 * fails, the result is an empty object.
 */
private fun normalizeJson(json: JSONObject): JSONObject {
    val jsonStr = json.toString()
    val map = runCatching { JSONObject(jsonStr) }.getOrNull()

    val res = JSONObject()
    map?.keys()?.forEach { key ->
        val objStr = map[key].toString()
        // A value whose text is not a JSON object, such as a string or an array, parses to null.
        val obj = runCatching { JSONObject(objStr) }.getOrNull()
        // In org.json, put with a null value removes the key. Non-object entries therefore drop
        // out here, which keeps getJSONObject in buildFormFields from meeting them.
        res.put(key, obj)
    }
    return res
}
