/*
 * Converts RatesCurrencyWithFeeQuery.UnifiedRate, a flat object of 38 fields, between JSON and
 * Kotlin. fromJson keeps one local per field, fills it as selectName reports that field's index in
 * RESPONSE_NAMES, and builds the result when the loop ends; toJson writes every key back in the
 * list's order. Apart from quoteHash, a nullable String, and tagPromotion, a nested object, each
 * field is typed Any? and goes through AnyAdapter. This adapter imposes no type on those values;
 * they keep whatever form AnyAdapter gives them.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.runtime.nullable
import com.apollographql.apollo3.api.obj
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeeBreakdownAdapter : Adapter<RatesCurrencyWithFeeQuery.UnifiedRate> {
  /**
   * Indices run from 0 (sourceToDestinationRate) to 37 (amountForFees) and must line up with the
   * branches in fromJson. For example, inserting a name at position 5 would shift every later name
   * by one and send sourceFixedFeeAfter's value into sourceMinerFee unless the branches were
   * renumbered too. The order is not strictly grouped by prefix: destinationVariableFee sits at 14
   * between two source fields, so follow the list rather than the naming pattern.
   */
  val RESPONSE_NAMES = listOf(
      "sourceToDestinationRate", "sourceToDestinationNetRate", "destinationToSourceRate",
      "destinationToSourceNetRate", "sourceFixedFeeBefore", "sourceFixedFeeAfter",
      "sourceMinerFee", "sourceGrossAmount", "sourceNetAmount", "sourceMin", "sourceMax",
      "sourceTakerFixedFee", "sourceTakerVariableFee", "sourceVariableFee",
      "destinationVariableFee", "sourceTotalServiceFee", "serviceCommissionPercentage",
      "takerCommissionPercentage", "destinationFixedFeeBefore", "destinationFixedFeeAfter",
      "destinationMinerFee", "destinationGrossAmount", "destinationNetAmount",
      "destinationTotalServiceFee", "destinationMin", "destinationMax",
      "destinationTakerFixedFee", "destinationTakerVariableFee", "localFixedFeeBefore",
      "localFixedFeeAfter", "localMinerFee", "localGrossAmount", "localNetAmount",
      "localMin", "localMax", "quoteHash", "tagPromotion", "amountForFees"
  )
  /**
   * Builds a UnifiedRate from the fields the reader presents; no field is required, so an empty
   * object yields an instance whose 38 fields are all null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatesCurrencyWithFeeQuery.UnifiedRate {
    // Every local starts null, so a key absent from the response leaves its field null instead of
    // failing, unlike adapters that end with !!.
    var sourceToDestinationRate: Any? = null
    var sourceToDestinationNetRate: Any? = null
    var destinationToSourceRate: Any? = null
    var destinationToSourceNetRate: Any? = null
    var sourceFixedFeeBefore: Any? = null
    var sourceFixedFeeAfter: Any? = null
    var sourceMinerFee: Any? = null
    var sourceGrossAmount: Any? = null
    var sourceNetAmount: Any? = null
    var sourceMin: Any? = null
    var sourceMax: Any? = null
    var sourceTakerFixedFee: Any? = null
    var sourceTakerVariableFee: Any? = null
    var sourceVariableFee: Any? = null
    var destinationVariableFee: Any? = null
    var sourceTotalServiceFee: Any? = null
    var serviceCommissionPercentage: Any? = null
    var takerCommissionPercentage: Any? = null
    var destinationFixedFeeBefore: Any? = null
    var destinationFixedFeeAfter: Any? = null
    var destinationMinerFee: Any? = null
    var destinationGrossAmount: Any? = null
    var destinationNetAmount: Any? = null
    var destinationTotalServiceFee: Any? = null
    var destinationMin: Any? = null
    var destinationMax: Any? = null
    var destinationTakerFixedFee: Any? = null
    var destinationTakerVariableFee: Any? = null
    var localFixedFeeBefore: Any? = null
    var localFixedFeeAfter: Any? = null
    var localMinerFee: Any? = null
    var localGrossAmount: Any? = null
    var localNetAmount: Any? = null
    var localMin: Any? = null
    var localMax: Any? = null
    // quoteHash is the only String-typed field and is read through the StringType adapter from
    // customScalarAdapters rather than AnyAdapter.
    var quoteHash: String? = null
    // tagPromotion is the only nested object, parsed by TagPromotionAdapter2.
    var tagPromotion: RatesCurrencyWithFeeQuery.TagPromotion? = null
    var amountForFees: Any? = null
    // Each pass asks selectName for the index of the next listed key; an index in 0..37 stores
    // that value, and any other result ends the loop. If a key repeats, the later value overwrites
    // the earlier one. Example: for {"sourceMin": 5, "quoteHash": "q"} the branches taken are 9
    // and then 35, leaving the other 36 locals null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter reads whatever JSON value is present, whether scalar, list or object, so
        // these branches never reject a value on type.
        0 -> sourceToDestinationRate = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> sourceToDestinationNetRate = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> destinationToSourceRate = AnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> destinationToSourceNetRate = AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> sourceFixedFeeBefore = AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> sourceFixedFeeAfter = AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> sourceMinerFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        7 -> sourceGrossAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        8 -> sourceNetAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        9 -> sourceMin = AnyAdapter.fromJson(reader, customScalarAdapters)
        10 -> sourceMax = AnyAdapter.fromJson(reader, customScalarAdapters)
        11 -> sourceTakerFixedFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        12 -> sourceTakerVariableFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        13 -> sourceVariableFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        14 -> destinationVariableFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        15 -> sourceTotalServiceFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        16 -> serviceCommissionPercentage = AnyAdapter.fromJson(reader, customScalarAdapters)
        17 -> takerCommissionPercentage = AnyAdapter.fromJson(reader, customScalarAdapters)
        18 -> destinationFixedFeeBefore = AnyAdapter.fromJson(reader, customScalarAdapters)
        19 -> destinationFixedFeeAfter = AnyAdapter.fromJson(reader, customScalarAdapters)
        20 -> destinationMinerFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        21 -> destinationGrossAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        22 -> destinationNetAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        23 -> destinationTotalServiceFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        24 -> destinationMin = AnyAdapter.fromJson(reader, customScalarAdapters)
        25 -> destinationMax = AnyAdapter.fromJson(reader, customScalarAdapters)
        26 -> destinationTakerFixedFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        27 -> destinationTakerVariableFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        28 -> localFixedFeeBefore = AnyAdapter.fromJson(reader, customScalarAdapters)
        29 -> localFixedFeeAfter = AnyAdapter.fromJson(reader, customScalarAdapters)
        30 -> localMinerFee = AnyAdapter.fromJson(reader, customScalarAdapters)
        31 -> localGrossAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        32 -> localNetAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
        33 -> localMin = AnyAdapter.fromJson(reader, customScalarAdapters)
        34 -> localMax = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Wrapped in nullable so that a JSON null is stored as null instead of reaching the String
        // adapter.
        35 -> quoteHash =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object adapter, which reads the whole nested object into
        // memory before TagPromotionAdapter2 sees it; nullable lets a JSON null through as a null
        // tagPromotion.
        36 -> tagPromotion = nullable(TagPromotionAdapter2.obj(true)).fromJson(reader, customScalarAdapters)
        // amountForFees is at index 37, after quoteHash and tagPromotion, so it is the one
        // AnyAdapter field outside the contiguous block 0..34.
        37 -> amountForFees = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are passed by name, so their order here need not follow RESPONSE_NAMES; only the
    // when indices must.
    return RatesCurrencyWithFeeQuery.UnifiedRate(
      sourceToDestinationRate = sourceToDestinationRate,
      sourceToDestinationNetRate = sourceToDestinationNetRate,
      destinationToSourceRate = destinationToSourceRate,
      destinationToSourceNetRate = destinationToSourceNetRate,
      sourceFixedFeeBefore = sourceFixedFeeBefore,
      sourceFixedFeeAfter = sourceFixedFeeAfter,
      sourceMinerFee = sourceMinerFee,
      sourceGrossAmount = sourceGrossAmount,
      sourceNetAmount = sourceNetAmount,
      sourceMin = sourceMin,
      sourceMax = sourceMax,
      sourceTakerFixedFee = sourceTakerFixedFee,
      sourceTakerVariableFee = sourceTakerVariableFee,
      sourceVariableFee = sourceVariableFee,
      destinationVariableFee = destinationVariableFee,
      sourceTotalServiceFee = sourceTotalServiceFee,
      serviceCommissionPercentage = serviceCommissionPercentage,
      takerCommissionPercentage = takerCommissionPercentage,
      destinationFixedFeeBefore = destinationFixedFeeBefore,
      destinationFixedFeeAfter = destinationFixedFeeAfter,
      destinationMinerFee = destinationMinerFee,
      destinationGrossAmount = destinationGrossAmount,
      destinationNetAmount = destinationNetAmount,
      destinationTotalServiceFee = destinationTotalServiceFee,
      destinationMin = destinationMin,
      destinationMax = destinationMax,
      destinationTakerFixedFee = destinationTakerFixedFee,
      destinationTakerVariableFee = destinationTakerVariableFee,
      localFixedFeeBefore = localFixedFeeBefore,
      localFixedFeeAfter = localFixedFeeAfter,
      localMinerFee = localMinerFee,
      localGrossAmount = localGrossAmount,
      localNetAmount = localNetAmount,
      localMin = localMin,
      localMax = localMax,
      quoteHash = quoteHash,
      tagPromotion = tagPromotion,
      amountForFees = amountForFees,
    )
  }

  /**
   * Writes names without opening an object, so the surrounding object must already be open on the
   * writer. All 38 keys are written each time, in RESPONSE_NAMES order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatesCurrencyWithFeeQuery.UnifiedRate,
  ) {
    // Each AnyAdapter.toJson writes the held value back in whatever JSON form it has, without any
    // numeric conversion here.
    writer.name("sourceToDestinationRate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceToDestinationRate)
    writer.name("sourceToDestinationNetRate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceToDestinationNetRate)
    writer.name("destinationToSourceRate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationToSourceRate)
    writer.name("destinationToSourceNetRate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationToSourceNetRate)
    writer.name("sourceFixedFeeBefore")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceFixedFeeBefore)
    writer.name("sourceFixedFeeAfter")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceFixedFeeAfter)
    writer.name("sourceMinerFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceMinerFee)
    writer.name("sourceGrossAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
    writer.name("sourceNetAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceNetAmount)
    writer.name("sourceMin")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceMin)
    writer.name("sourceMax")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceMax)
    writer.name("sourceTakerFixedFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceTakerFixedFee)
    writer.name("sourceTakerVariableFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceTakerVariableFee)
    writer.name("sourceVariableFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceVariableFee)
    // destinationVariableFee is written between two source fields so that the write order stays
    // identical to RESPONSE_NAMES index by index.
    writer.name("destinationVariableFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationVariableFee)
    writer.name("sourceTotalServiceFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceTotalServiceFee)
    writer.name("serviceCommissionPercentage")
    AnyAdapter.toJson(writer, customScalarAdapters, value.serviceCommissionPercentage)
    writer.name("takerCommissionPercentage")
    AnyAdapter.toJson(writer, customScalarAdapters, value.takerCommissionPercentage)
    writer.name("destinationFixedFeeBefore")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationFixedFeeBefore)
    writer.name("destinationFixedFeeAfter")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationFixedFeeAfter)
    writer.name("destinationMinerFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationMinerFee)
    writer.name("destinationGrossAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationGrossAmount)
    writer.name("destinationNetAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationNetAmount)
    writer.name("destinationTotalServiceFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationTotalServiceFee)
    writer.name("destinationMin")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationMin)
    writer.name("destinationMax")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationMax)
    writer.name("destinationTakerFixedFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationTakerFixedFee)
    writer.name("destinationTakerVariableFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.destinationTakerVariableFee)
    // The local block mirrors indices 28 to 34 of the list.
    writer.name("localFixedFeeBefore")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localFixedFeeBefore)
    writer.name("localFixedFeeAfter")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localFixedFeeAfter)
    writer.name("localMinerFee")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localMinerFee)
    writer.name("localGrossAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localGrossAmount)
    writer.name("localNetAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localNetAmount)
    writer.name("localMin")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localMin)
    writer.name("localMax")
    AnyAdapter.toJson(writer, customScalarAdapters, value.localMax)
    // quoteHash and tagPromotion reuse the same nullable adapters as fromJson, so a value written
    // here reads back through the same path; tagPromotion again uses a buffered adapter.
    writer.name("quoteHash")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.quoteHash)
    writer.name("tagPromotion")
    nullable(TagPromotionAdapter2.obj(true)).toJson(writer, customScalarAdapters, value.tagPromotion)
    writer.name("amountForFees")
    // amountForFees is written last, matching its final index 37.
    AnyAdapter.toJson(writer, customScalarAdapters, value.amountForFees)
  }
}
