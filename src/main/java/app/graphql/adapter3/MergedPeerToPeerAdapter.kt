/*
 * Maps the MergedPeerToPeer fragment of an operation-details response to
 * OnOperationsMergedPeerToPeer and back. fromJson keeps one local per field, fills whichever keys
 * selectName reports, in any order, and builds the object once the scan stops, so fields absent
 * from the JSON stay null. Nested objects go through nullable(obj(...)) wrappers around sibling
 * adapters. Scalars go through BooleanAdapter, AnyAdapter or adapters looked up in
 * customScalarAdapters by schema type. toJson writes all thirteen keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMergedOperationDetailsQuery.Currency
import app.graphql.operations.GetMergedOperationDetailsQuery.DisplayRate
import app.graphql.operations.GetMergedOperationDetailsQuery.MakerPaymentMethod
import app.graphql.operations.GetMergedOperationDetailsQuery.OnOperations__MergedPeerToPeer as OnOperationsMergedPeerToPeer
import app.graphql.operations.GetMergedOperationDetailsQuery.RateInfo
import app.graphql.operations.GetMergedOperationDetailsQuery.TagPromotion
import app.graphql.operations.GetMergedOperationDetailsQuery.TakerPaymentMethod
import app.graphql.operations.GetMergedOperationDetailsQuery.TimeToLive
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.DateTimeScalar
import app.schema.UuidType
import java.util.Date

object MergedPeerToPeerAdapter : Adapter<OnOperationsMergedPeerToPeer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnOperationsMergedPeerToPeer {
        // Every local starts null and none is checked before construction, so a response that
        // leaves out any of these keys still builds a result.
        var currency: Currency? = null
        var rate: Any? = null
        var rateInfo: RateInfo? = null
        var displayRate: DisplayRate? = null
        var makerPaymentMethod: MakerPaymentMethod? = null
        var takerPaymentMethod: TakerPaymentMethod? = null
        var timeToLive: TimeToLive? = null
        var chatExpirationDate: Date? = null
        var seen: Boolean? = null
        var buyId: String? = null
        var sellId: String? = null
        var matchingFee: Any? = null
        var tagPromotion: TagPromotion? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; for example "seen" is entry 8.
            // Reordering that list without renumbering these branches would store values in the
            // wrong locals, and any result outside 0..12 leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = nullable(obj(
                    CurrencyQueryAdapter,
                    true)).fromJson(reader, customScalarAdapters)
                // rate and matchingFee are read with AnyAdapter and no nullable wrapper, so they
                // keep whatever untyped form AnyAdapter produces.
                1 -> rate = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> rateInfo = nullable(obj(
                    RateInfoAdapter3,
                    true)).fromJson(reader, customScalarAdapters)
                3 -> displayRate = nullable(obj(
                    DisplayRateAdapter,
                    true)).fromJson(reader, customScalarAdapters)
                4 -> makerPaymentMethod = nullable(obj(
                    OperationPaymentMethodAdapter2,
                    true)).fromJson(reader, customScalarAdapters)
                5 -> takerPaymentMethod = nullable(obj(
                    OperationPaymentMethodAdapter3,
                    true)).fromJson(reader, customScalarAdapters)
                6 -> timeToLive = nullable(obj(
                    TimeToLiveAdapter2,
                    true)).fromJson(reader, customScalarAdapters)
                // The Date comes from whatever adapter customScalarAdapters has registered for
                // DateTimeScalar.type, so its parsing depends on that registration.
                7 -> chatExpirationDate = nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
                // BooleanAdapter is wrapped in nullable here, so seen stays null when the key is
                // missing or its value is null.
                8 -> seen = nullable(BooleanAdapter).fromJson(reader, customScalarAdapters)
                // buyId and sellId are UUID-typed in the schema but held as String, decoded by the
                // adapter registered for UuidType.type.
                9 -> buyId = nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
                10 -> sellId = nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
                11 -> matchingFee = AnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> tagPromotion = nullable(obj(
                    TagPromotionWrapperAdapter,
                    true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are positional, so their order must follow the parameter order of the
        // OnOperationsMergedPeerToPeer constructor.
        return OnOperationsMergedPeerToPeer(currency, rate, rateInfo, displayRate, makerPaymentMethod, takerPaymentMethod,
            timeToLive, chatExpirationDate, seen, buyId, sellId, matchingFee, tagPromotion)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnOperationsMergedPeerToPeer
    ) {
        // Each writer.name call must come right before its value write, because the value is
        // emitted under the name just set.
        writer.name("currency")
        nullable(obj(
            CurrencyQueryAdapter,
            true)).toJson(writer, customScalarAdapters, value.currency)
        writer.name("rate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.rate)
        writer.name("rateInfo")
        nullable(obj(
            RateInfoAdapter3,
            true)).toJson(writer, customScalarAdapters, value.rateInfo)
        writer.name("displayRate")
        nullable(obj(
            DisplayRateAdapter,
            true)).toJson(writer, customScalarAdapters, value.displayRate)
        writer.name("makerPaymentMethod")
        nullable(obj(
            OperationPaymentMethodAdapter2,
            true)).toJson(writer, customScalarAdapters, value.makerPaymentMethod)
        writer.name("takerPaymentMethod")
        nullable(obj(
            OperationPaymentMethodAdapter3,
            true)).toJson(writer, customScalarAdapters, value.takerPaymentMethod)
        writer.name("timeToLive")
        nullable(obj(
            TimeToLiveAdapter2,
            true)).toJson(writer, customScalarAdapters, value.timeToLive)
        writer.name("chatExpirationDate")
        nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.chatExpirationDate)
        writer.name("seen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
        writer.name("buyId")
        nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.buyId)
        writer.name("sellId")
        nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.sellId)
        writer.name("matchingFee")
        AnyAdapter.toJson(writer, customScalarAdapters, value.matchingFee)
        writer.name("tagPromotion")
        nullable(obj(
            TagPromotionWrapperAdapter,
            true)).toJson(writer, customScalarAdapters, value.tagPromotion)
    }

    /**
     * fromJson uses this list to look up keys, while toJson spells the same names as literals, so
     * renaming a key means changing both places.
     */
    val RESPONSE_NAMES = listOf("currency", "rate", "rateInfo", "displayRate", "makerPaymentMethod", "takerPaymentMethod",
        "timeToLive", "chatExpirationDate", "seen", "buyId", "sellId", "matchingFee", "tagPromotion")
}
