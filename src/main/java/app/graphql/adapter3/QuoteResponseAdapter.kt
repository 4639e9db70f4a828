/*
 * Converts the SellData object of BenefitsQuery to and from JSON. fromJson collects the eleven
 * listed keys into locals as selectName yields their indices, passes nested objects to their own
 * adapters through Adapters.obj with the flag true, and then builds SellData. toJson writes the
 * same keys in list order. Every field is nullable, so a response missing any key still decodes,
 * with that field left null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object QuoteResponseAdapter : Adapter<BenefitsQuery.SellData> {
  /**
   * Indices in this list select the when branches in fromJson, so the list and the branches must
   * change together.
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitsQuery.SellData {
    var _currency: BenefitsQuery.CurrencyDataWrapper? = null
    // rate is read as an untyped value, so its Kotlin type depends on what NullableAnyAdapter
    // returns for the JSON it finds; callers must check the type before casting.
    var _rate: Any? = null
    var _rateInfo: BenefitsQuery.RateInfoData? = null
    var _benefits: BenefitsQuery.BenefitsData? = null
    var _displayRate: BenefitsQuery.ExchangeRate? = null
    var _makerPaymentMethod: BenefitsQuery.OperationPaymentMethodInstance? = null
    var _takerPaymentMethod: BenefitsQuery.OperationPaymentMethodInstance? = null
    var _timeToLive: BenefitsQuery.TimeToLiveData? = null
    var _chatExpirationDate: Date? = null
    var _tagPromotion: BenefitsQuery.SellTagPromotion? = null
    var _isWaitingForC2C: Boolean? = null
    while (true) {
      // Any index outside 0..10 ends the loop, and a repeated key keeps the last value read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _currency = Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter2, true)).fromJson(reader, customScalarAdapters)
        1 -> _rate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _rateInfo = Adapters.nullable(Adapters.obj(RateInfoResponseAdapter, true)).fromJson(reader,
            customScalarAdapters)
        3 -> _benefits = Adapters.nullable(Adapters.obj(BenefitsAdapter2, true)).fromJson(reader,
            customScalarAdapters)
        4 -> _displayRate = Adapters.nullable(Adapters.obj(ExchangeRateAdapter2, true)).fromJson(reader,
            customScalarAdapters)
        // makerPaymentMethod and takerPaymentMethod share a Kotlin type but use different
        // adapters, OperationPaymentMethodInstanceAdapter2 and
        // OperationPaymentMethodInstanceAdapter. toJson uses the same pairing, and the two must
        // stay matched so that a written value reads back through the adapter that wrote it.
        5 -> _makerPaymentMethod = Adapters.nullable(Adapters.obj(OperationPaymentMethodInstanceAdapter2,
            true)).fromJson(reader, customScalarAdapters)
        6 -> _takerPaymentMethod = Adapters.nullable(Adapters.obj(OperationPaymentMethodInstanceAdapter,
            true)).fromJson(reader, customScalarAdapters)
        7 -> _timeToLive = Adapters.nullable(Adapters.obj(TimeToLiveDataAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // chatExpirationDate is a DateTime custom scalar, turned into java.util.Date by the
        // adapter registered in customScalarAdapters for DateTimeScalar.type.
        8 -> _chatExpirationDate = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        // tagPromotion is decoded by TagPromotionUnionAdapter into SellTagPromotion, or stays
        // null.
        9 -> _tagPromotion = Adapters.nullable(Adapters.obj(TagPromotionUnionAdapter, true)).fromJson(reader,
            customScalarAdapters)
        10 -> _isWaitingForC2C = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here: no field is required, so construction cannot fail on a missing key.
    return BenefitsQuery.SellData(
      currency = _currency,
      rate = _rate,
      rateInfo = _rateInfo,
      benefits = _benefits,
      displayRate = _displayRate,
      makerPaymentMethod = _makerPaymentMethod,
      takerPaymentMethod = _takerPaymentMethod,
      timeToLive = _timeToLive,
      chatExpirationDate = _chatExpirationDate,
      tagPromotion = _tagPromotion,
      isWaitingForC2C = _isWaitingForC2C
    )
  }

  /**
   * Writes all eleven keys, including nulls, and opens no object itself, so the caller must
   * already have begun the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitsQuery.SellData
  ) {
    writer.name("currency")
    Adapters.nullable(Adapters.obj(CurrencyDataWrapperAdapter2, true)).toJson(writer, customScalarAdapters,
        value.currency)
    writer.name("rate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rate)
    writer.name("rateInfo")
    Adapters.nullable(Adapters.obj(RateInfoResponseAdapter, true)).toJson(writer, customScalarAdapters,
        value.rateInfo)
    writer.name("benefits")
    Adapters.nullable(Adapters.obj(BenefitsAdapter2, true)).toJson(writer, customScalarAdapters,
        value.benefits)
    writer.name("displayRate")
    Adapters.nullable(Adapters.obj(ExchangeRateAdapter2, true)).toJson(writer, customScalarAdapters,
        value.displayRate)
    writer.name("makerPaymentMethod")
    Adapters.nullable(Adapters.obj(OperationPaymentMethodInstanceAdapter2, true)).toJson(writer,
        customScalarAdapters, value.makerPaymentMethod)
    writer.name("takerPaymentMethod")
    Adapters.nullable(Adapters.obj(OperationPaymentMethodInstanceAdapter, true)).toJson(writer,
        customScalarAdapters, value.takerPaymentMethod)
    writer.name("timeToLive")
    Adapters.nullable(Adapters.obj(TimeToLiveDataAdapter, true)).toJson(writer, customScalarAdapters,
        value.timeToLive)
    writer.name("chatExpirationDate")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.chatExpirationDate)
    writer.name("tagPromotion")
    Adapters.nullable(Adapters.obj(TagPromotionUnionAdapter, true)).toJson(writer, customScalarAdapters,
        value.tagPromotion)
    writer.name("isWaitingForC2C")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitingForC2C)
  }
}
