/*
 * Converts the buy offer object of a response to and from BuyData. fromJson walks the object's
 * keys once, hands each listed key to the adapter for its field, and builds BuyData from whatever
 * it saw. toJson writes all eleven keys back in the fixed order of RESPONSE_NAMES. Each field uses
 * the same adapter in both directions, so a change to one field's adapter must be made in both
 * methods.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BuyOperations.Benefits
import app.graphql.operations.BuyOperations.BuyData
import app.graphql.operations.BuyOperations.BuyTagPromotion
import app.graphql.operations.BuyOperations.CacheTargetData
import app.graphql.operations.BuyOperations.CurrencyData
import app.graphql.operations.BuyOperations.DisplayRate
import app.graphql.operations.BuyOperations.MakerPaymentMethod
import app.graphql.operations.BuyOperations.RateInfo
import app.graphql.operations.BuyOperations.TakerPaymentMethod
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.DateTimeScalar
import java.util.Date

object OfferResponseAdapter : Adapter<BuyData> {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed on those positions. Reordering or inserting a name therefore shifts every branch after
     * it. For example, a new name at index 1 would send "rate" to branch 2, where it would be
     * parsed as RateInfo.
     */
    val RESPONSE_NAMES = listOf(
        "currency",
        "rate",
        "rateInfo",
        "benefits",
        "displayRate",
        "makerPaymentMethod",
        "takerPaymentMethod",
        "timeToLive",
        "chatExpirationDate",
        "tagPromotion",
        "isWaitingForC2C"
    )

    /**
     * Every field starts as null and stays null if its key never appears, so a response without
     * "benefits" gives BuyData with benefits = null rather than an error. Keys may arrive in any
     * order, and a key seen twice keeps its later value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyData {
        var currency: CurrencyData? = null
        var rate: Any? = null
        var rateInfo: RateInfo? = null
        var benefits: Benefits? = null
        var displayRate: DisplayRate? = null
        var makerPaymentMethod: MakerPaymentMethod? = null
        var takerPaymentMethod: TakerPaymentMethod? = null
        var timeToLive: CacheTargetData? = null
        var chatExpirationDate: Date? = null
        var tagPromotion: BuyTagPromotion? = null
        var isWaitingForC2C: Boolean? = null
        // Each pass reads one key. Any selectName result that is not a listed index goes to else
        // and ends the loop, and the values collected so far are then returned.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each object field is read through nullable, so a JSON null becomes a null field,
                // and through obj with true as its second argument.
                0 -> currency = Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                // rate has no nullable wrapper and no schema type. It is read as an untyped value,
                // so callers get whatever shape the JSON had.
                1 -> rate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> rateInfo = Adapters.nullable(Adapters.obj(TypenameRateInfoAdapter, true)).fromJson(reader, customScalarAdapters)
                3 -> benefits = Adapters.nullable(Adapters.obj(BenefitsAdapter, true)).fromJson(reader, customScalarAdapters)
                4 -> displayRate = Adapters.nullable(Adapters.obj(DisplayRateWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                // Maker and taker use separate adapters because each must produce its own field's
                // type, MakerPaymentMethod or TakerPaymentMethod. They must not be swapped.
                5 -> makerPaymentMethod = Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter, true)).fromJson(reader, customScalarAdapters)
                6 -> takerPaymentMethod = Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter2, true)).fromJson(reader, customScalarAdapters)
                7 -> timeToLive = Adapters.nullable(Adapters.obj(TimeToLiveAdapter, true)).fromJson(reader, customScalarAdapters)
                // The conversion to Date is done by whatever adapter customScalarAdapters holds
                // for DateTimeScalar.type, so the date format is set by that registration, not by
                // this file.
                8 -> chatExpirationDate = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                9 -> tagPromotion = Adapters.nullable(Adapters.obj(TagPromotionAdapter, true)).fromJson(reader, customScalarAdapters)
                // Wrapped in nullable like the object fields, since the target is a nullable
                // Boolean.
                10 -> isWaitingForC2C = Adapters.nullable(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BuyData(
            currency = currency,
            rate = rate,
            rateInfo = rateInfo,
            benefits = benefits,
            displayRate = displayRate,
            makerPaymentMethod = makerPaymentMethod,
            takerPaymentMethod = takerPaymentMethod,
            timeToLive = timeToLive,
            chatExpirationDate = chatExpirationDate,
            tagPromotion = tagPromotion,
            isWaitingForC2C = isWaitingForC2C
        )
    }

    /**
     * Writes only names and values, so the caller opens and closes the surrounding object. Every
     * key is written even when its value is null, so a round trip always yields all eleven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyData) {
        writer.name("currency")
        Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.currency)
        writer.name("rate")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
        writer.name("rateInfo")
        Adapters.nullable(Adapters.obj(TypenameRateInfoAdapter, true)).toJson(writer, customScalarAdapters, value.rateInfo)
        writer.name("benefits")
        Adapters.nullable(Adapters.obj(BenefitsAdapter, true)).toJson(writer, customScalarAdapters, value.benefits)
        writer.name("displayRate")
        Adapters.nullable(Adapters.obj(DisplayRateWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.displayRate)
        writer.name("makerPaymentMethod")
        Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter, true)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
        writer.name("takerPaymentMethod")
        Adapters.nullable(Adapters.obj(PaymentMethodInstanceAdapter2, true)).toJson(writer, customScalarAdapters, value.takerPaymentMethod)
        writer.name("timeToLive")
        Adapters.nullable(Adapters.obj(TimeToLiveAdapter, true)).toJson(writer, customScalarAdapters, value.timeToLive)
        writer.name("chatExpirationDate")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.chatExpirationDate)
        writer.name("tagPromotion")
        Adapters.nullable(Adapters.obj(TagPromotionAdapter, true)).toJson(writer, customScalarAdapters, value.tagPromotion)
        writer.name("isWaitingForC2C")
        Adapters.nullable(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.isWaitingForC2C)
    }
}
