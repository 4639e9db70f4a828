/*
 * Converts the C2C scale-rate quote object between JSON and C2cScaleRate across forty fields.
 * These are rates, fees, gross and net amounts and limits for the source, destination and local
 * sides, plus two commission percentages, a quote hash, an optional nested tag promotion, a match
 * operation id, a bonus percentage and __typename. fromJson stores each field in its own local
 * variable as selectName reports its index, then builds the result once the object ends. toJson
 * writes every field back in RESPONSE_NAMES order. Only __typename is required; any other field
 * may be absent and ends up null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.PromotionDiscountAdapter as ScaleRateTagPromotionAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.C2CScaleRateQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no mutable state: RESPONSE_NAMES is its only field, and each fromJson call keeps its
 * partial values in its own locals.
 */
object QuoteResponseAdapter2 : Adapter<C2CScaleRateQuery.C2cScaleRate> {
    /**
     * The position of each name is the index that reader.selectName returns, so the when branches in
     * fromJson must stay aligned with this list; inserting or reordering a name shifts every later
     * branch onto the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("destinationToSourceRate", "destinationToSourceNetRate", "sourceToDestinationRate", "sourceToDestinationNetRate", "sourceFixedFeeBefore", "sourceFixedFeeAfter", "sourceMinerFee", "sourceGrossAmount", "sourceNetAmount", "sourceVariableFee", "sourceTakerFixedFee", "sourceTakerVariableFee", "sourceTotalServiceFee", "sourceMin", "sourceMax", "destinationFixedFeeBefore", "destinationFixedFeeAfter", "destinationMinerFee", "destinationGrossAmount", "destinationNetAmount", "destinationVariableFee", "destinationTotalServiceFee", "destinationTakerFixedFee", "destinationTakerVariableFee", "destinationMin", "destinationMax", "localFixedFeeBefore", "localFixedFeeAfter", "localMinerFee", "localGrossAmount", "localNetAmount", "localMin", "localMax", "takerCommissionPercentage", "serviceCommissionPercentage", "quoteHash", "tagPromotion", "c2cMatchOperationId", "c2cBonusPercentage", "__typename")

    /**
     * Reads the names of an object the caller has already opened. Absent fields keep their null
     * initial value, and a repeated name overwrites the earlier value because each branch is a
     * plain assignment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2CScaleRateQuery.C2cScaleRate {
      // The rate, fee, amount, limit and percentage fields are all typed Any? and read through
      // Adapters.NullableAnyAdapter, so their concrete runtime type comes from that shared adapter rather than from this
      // file.
      var _destinationToSourceRate: Any? = null
      var _destinationToSourceNetRate: Any? = null
      var _sourceToDestinationRate: Any? = null
      var _sourceToDestinationNetRate: Any? = null
      // The fixed-fee before/after pair exists separately on each side, at indices 4 and 5 for
      // source, 15 and 16 for destination and 26 and 27 for local.
      var _sourceFixedFeeBefore: Any? = null
      var _sourceFixedFeeAfter: Any? = null
      var _sourceMinerFee: Any? = null
      var _sourceGrossAmount: Any? = null
      var _sourceNetAmount: Any? = null
      var _sourceVariableFee: Any? = null
      var _sourceTakerFixedFee: Any? = null
      var _sourceTakerVariableFee: Any? = null
      var _sourceTotalServiceFee: Any? = null
      var _sourceMin: Any? = null
      var _sourceMax: Any? = null
      var _destinationFixedFeeBefore: Any? = null
      var _destinationFixedFeeAfter: Any? = null
      var _destinationMinerFee: Any? = null
      var _destinationGrossAmount: Any? = null
      var _destinationNetAmount: Any? = null
      var _destinationVariableFee: Any? = null
      var _destinationTotalServiceFee: Any? = null
      var _destinationTakerFixedFee: Any? = null
      var _destinationTakerVariableFee: Any? = null
      var _destinationMin: Any? = null
      var _destinationMax: Any? = null
      var _localFixedFeeBefore: Any? = null
      var _localFixedFeeAfter: Any? = null
      var _localMinerFee: Any? = null
      var _localGrossAmount: Any? = null
      var _localNetAmount: Any? = null
      var _localMin: Any? = null
      var _localMax: Any? = null
      var _takerCommissionPercentage: Any? = null
      var _serviceCommissionPercentage: Any? = null
      var _quoteHash: String? = null
      // Holds the already decoded nested object, not raw JSON, since branch 36 runs the whole
      // promotion adapter in place.
      var _tagPromotion: C2CScaleRateQuery.TagPromotion? = null
      var _c2cMatchOperationId: String? = null
      var _c2cBonusPercentage: Any? = null
      // Typed String? only while reading; the !! in the constructor call turns it into the one
      // mandatory field.
      var __typename: String? = null
      // Example: for {"sourceMin": 10, "__typename": "X"}, selectName returns 13, then 39, then an
      // index with no branch at the object's end, so only _sourceMin and __typename are set and
      // the other thirty-eight variables stay null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Index groups: 0 to 3 are the four rates, 4 to 14 the source side, 15 to 25 the
          // destination side, 26 to 32 the local side, and 33 and 34 the two commissions.
          0 -> _destinationToSourceRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _destinationToSourceNetRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sourceToDestinationRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sourceToDestinationNetRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sourceFixedFeeBefore = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sourceFixedFeeAfter = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sourceMinerFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sourceGrossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sourceNetAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sourceVariableFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _sourceTakerFixedFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sourceTakerVariableFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _sourceTotalServiceFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> _sourceMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> _sourceMax = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> _destinationFixedFeeBefore = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          16 -> _destinationFixedFeeAfter = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          17 -> _destinationMinerFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          18 -> _destinationGrossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          19 -> _destinationNetAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          20 -> _destinationVariableFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          21 -> _destinationTotalServiceFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The source and destination fee blocks are not in the same order. sourceTotalServiceFee
          // is 12, after both taker fees at 10 and 11, while destinationTotalServiceFee is 21,
          // before the taker fees at 22 and 23. So adding 11 to a source index gives the
          // destination index only for the fixed fees, miner fee, amounts, variable fee and
          // limits.
          22 -> _destinationTakerFixedFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          23 -> _destinationTakerVariableFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          24 -> _destinationMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          25 -> _destinationMax = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The local indices 26 to 32 follow the source order for the fields they share but have
          // no variable, taker or total service fees: fixed fee before 26, after 27, miner fee 28,
          // gross 29, net 30, min 31, max 32.
          26 -> _localFixedFeeBefore = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          27 -> _localFixedFeeAfter = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          28 -> _localMinerFee = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          29 -> _localGrossAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          30 -> _localNetAmount = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          31 -> _localMin = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          32 -> _localMax = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // c2cBonusPercentage is read by the same adapter as these two commissions but sits at
          // 38, after the String and object fields, so its index is not next to theirs.
          33 -> _takerCommissionPercentage = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          34 -> _serviceCommissionPercentage = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping with Adapters.nullable lets a JSON null through as Kotlin null instead of sending it to
          // the String scalar adapter.
          35 -> _quoteHash = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          // The nested TagPromotion object is decoded by ScaleRateTagPromotionAdapter; Adapters.nullable
          // applied outside Adapters.obj lets a null object through before the inner adapter runs.
          36 -> _tagPromotion = Adapters.nullable(Adapters.obj(ScaleRateTagPromotionAdapter)).fromJson(reader, customScalarAdapters)
          // Typed String like quoteHash, but read by whatever adapter is registered for UuidType,
          // and written back through the same registration in toJson.
          37 -> _c2cMatchOperationId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
          38 -> _c2cBonusPercentage = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // __typename is not wrapped with Adapters.nullable, so a JSON null here reaches the String adapter
          // directly.
          39 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Thirty-nine arguments are passed through as read, null when absent; only __typename is
      // asserted, so a response lacking it fails here with a NullPointerException after every
      // other field has been consumed.
      return C2CScaleRateQuery.C2cScaleRate(
              destinationToSourceRate = _destinationToSourceRate,
              destinationToSourceNetRate = _destinationToSourceNetRate,
              sourceToDestinationRate = _sourceToDestinationRate,
              sourceToDestinationNetRate = _sourceToDestinationNetRate,
              sourceFixedFeeBefore = _sourceFixedFeeBefore,
              sourceFixedFeeAfter = _sourceFixedFeeAfter,
              sourceMinerFee = _sourceMinerFee,
              sourceGrossAmount = _sourceGrossAmount,
              sourceNetAmount = _sourceNetAmount,
              sourceVariableFee = _sourceVariableFee,
              sourceTakerFixedFee = _sourceTakerFixedFee,
              sourceTakerVariableFee = _sourceTakerVariableFee,
              sourceTotalServiceFee = _sourceTotalServiceFee,
              sourceMin = _sourceMin,
              sourceMax = _sourceMax,
              destinationFixedFeeBefore = _destinationFixedFeeBefore,
              destinationFixedFeeAfter = _destinationFixedFeeAfter,
              destinationMinerFee = _destinationMinerFee,
              destinationGrossAmount = _destinationGrossAmount,
              destinationNetAmount = _destinationNetAmount,
              destinationVariableFee = _destinationVariableFee,
              destinationTotalServiceFee = _destinationTotalServiceFee,
              destinationTakerFixedFee = _destinationTakerFixedFee,
              destinationTakerVariableFee = _destinationTakerVariableFee,
              destinationMin = _destinationMin,
              destinationMax = _destinationMax,
              localFixedFeeBefore = _localFixedFeeBefore,
              localFixedFeeAfter = _localFixedFeeAfter,
              localMinerFee = _localMinerFee,
              localGrossAmount = _localGrossAmount,
              localNetAmount = _localNetAmount,
              localMin = _localMin,
              localMax = _localMax,
              takerCommissionPercentage = _takerCommissionPercentage,
              serviceCommissionPercentage = _serviceCommissionPercentage,
              quoteHash = _quoteHash,
              tagPromotion = _tagPromotion,
              c2cMatchOperationId = _c2cMatchOperationId,
              c2cBonusPercentage = _c2cBonusPercentage,
              __typename = __typename!!
      )
    }

    /**
     * Writes name/value pairs into an object the caller has already opened, in RESPONSE_NAMES
     * order, using for each field the same adapter that fromJson uses for it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: C2CScaleRateQuery.C2cScaleRate,
    ) {
      run {
        // Every name is written unconditionally, so the output always contains all forty names,
        // whichever of them were present in the JSON that was read.
        writer.name("destinationToSourceRate")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationToSourceRate)
        // Values decoded as Any? are handed back to the same adapter as they are, so whatever
        // runtime type fromJson produced for a rate or amount is what this adapter is asked to
        // write.
        writer.name("destinationToSourceNetRate")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationToSourceNetRate)
        writer.name("sourceToDestinationRate")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceToDestinationRate)
        writer.name("sourceToDestinationNetRate")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceToDestinationNetRate)
        writer.name("sourceFixedFeeBefore")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceFixedFeeBefore)
        writer.name("sourceFixedFeeAfter")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceFixedFeeAfter)
        writer.name("sourceMinerFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceMinerFee)
        writer.name("sourceGrossAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceGrossAmount)
        writer.name("sourceNetAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceNetAmount)
        writer.name("sourceVariableFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceVariableFee)
        writer.name("sourceTakerFixedFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceTakerFixedFee)
        writer.name("sourceTakerVariableFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceTakerVariableFee)
        writer.name("sourceTotalServiceFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceTotalServiceFee)
        writer.name("sourceMin")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceMin)
        writer.name("sourceMax")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sourceMax)
        writer.name("destinationFixedFeeBefore")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationFixedFeeBefore)
        writer.name("destinationFixedFeeAfter")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationFixedFeeAfter)
        writer.name("destinationMinerFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationMinerFee)
        writer.name("destinationGrossAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationGrossAmount)
        writer.name("destinationNetAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationNetAmount)
        writer.name("destinationVariableFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationVariableFee)
        writer.name("destinationTotalServiceFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationTotalServiceFee)
        writer.name("destinationTakerFixedFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationTakerFixedFee)
        writer.name("destinationTakerVariableFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationTakerVariableFee)
        writer.name("destinationMin")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationMin)
        // destinationMax, index 25, closes the destination block; fromJson matches by name, so
        // reordering these pairs would change only the layout of the output.
        writer.name("destinationMax")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.destinationMax)
        writer.name("localFixedFeeBefore")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localFixedFeeBefore)
        writer.name("localFixedFeeAfter")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localFixedFeeAfter)
        writer.name("localMinerFee")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localMinerFee)
        writer.name("localGrossAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localGrossAmount)
        writer.name("localNetAmount")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localNetAmount)
        writer.name("localMin")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localMin)
        writer.name("localMax")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.localMax)
        writer.name("takerCommissionPercentage")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.takerCommissionPercentage)
        writer.name("serviceCommissionPercentage")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.serviceCommissionPercentage)
        writer.name("quoteHash")
        // Nullable fields are written through the same Adapters.nullable wrappers used when reading, so a null
        // value is written as JSON null.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.quoteHash)
        // The nested promotion is written by ScaleRateTagPromotionAdapter through Adapters.obj,
        // mirroring branch 36, so that adapter supplies the object's own fields.
        writer.name("tagPromotion")
        Adapters.nullable(Adapters.obj(ScaleRateTagPromotionAdapter)).toJson(writer, customScalarAdapters, value.tagPromotion)
        // The match id goes through the UuidType registration, so the adapter registered there
        // must accept the same String it produced when reading.
        writer.name("c2cMatchOperationId")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.c2cMatchOperationId)
        // c2cBonusPercentage is written after the three String and object fields, matching its
        // index 38.
        writer.name("c2cBonusPercentage")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.c2cBonusPercentage)
        // __typename is written last, as it appears last in RESPONSE_NAMES, and without a nullable
        // wrapper because the class holds it as a non-null String.
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      }
    }
}
