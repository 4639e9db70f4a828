/*
 * Converts the fee-limits object of the CalneTia query, whose seven amounts are untyped values
 * held as Any. Three of them, calculatedFee, exceededAmount and grossAmount, go through AnyAdapter
 * and must be present. The other four use NullableAnyAdapter and may be missing. fromJson collects
 * each key into a local and checks the required ones when it builds the result. toJson writes all
 * seven keys in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CalneTiaQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object FeeLimitsAdapter2: Adapter<CalneTiaQuery.CalneTia> {
   /**
    * Each name's index is its branch number in fromJson, so inserting a name here shifts every
    * later branch and both must change together.
    */
   val RESPONSE_NAMES = listOf("calculatedFee", "completedSends", "completedSendsLimit",
         "exceededAmount", "feePercentage", "grossAmount", "volumeLimit")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CalneTiaQuery.CalneTia {
      var _calculatedFee: Any? = null
      var _completedSends: Any? = null
      var _completedSendsLimit: Any? = null
      var _exceededAmount: Any? = null
      var _feePercentage: Any? = null
      var _grossAmount: Any? = null
      var _volumeLimit: Any? = null
      while (true) {
         // Keys may arrive in any order. For {"grossAmount":100,"calculatedFee":2}, selectName
         // gives 5 and then 0. Any result without a branch ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _calculatedFee = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            1 -> _completedSends = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            2 -> _completedSendsLimit = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _exceededAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _feePercentage = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            5 -> _grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _volumeLimit = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // If a required key never appeared, its local is still null and !! throws a
      // NullPointerException. The example above therefore fails for lack of exceededAmount.
      return CalneTiaQuery.CalneTia(calculatedFee = _calculatedFee!!,
            completedSends = _completedSends, completedSendsLimit = _completedSendsLimit,
            exceededAmount = _exceededAmount!!, feePercentage = _feePercentage,
            grossAmount = _grossAmount!!, volumeLimit = _volumeLimit)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalneTiaQuery.CalneTia,
   ) {
      writer.name("calculatedFee")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.calculatedFee)
      writer.name("completedSends")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedSends)
      writer.name("completedSendsLimit")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedSendsLimit)
      writer.name("exceededAmount")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.exceededAmount)
      writer.name("feePercentage")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.feePercentage)
      writer.name("grossAmount")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
      writer.name("volumeLimit")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.volumeLimit)
   }
}
