package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.DisplayRateAdapter
import app.graphql.operations.BuyOperations
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Adapter that reads __typename together with the DisplayRate fragment fields of the same object.
 */
object DisplayRateWrapperAdapter : Adapter<BuyOperations.DisplayRate> {
   /**
    * Only __typename is matched here; every other field of the object is left for
    * DisplayRateAdapter.
    */
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   /**
    * The object is read in two passes: first for __typename, then, after rewind, again in full by
    * DisplayRateAdapter.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyOperations.DisplayRate {
      var typename: String? = null
      
      // Read the __typename field
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
      }
      
      // Rewind the reader so DisplayRateAdapter reads the same object again
      reader.rewind()
      val displayRate = DisplayRateAdapter.fromJson(reader, customScalarAdapters)
      
      return BuyOperations.DisplayRate(
         __typename = typename!!,
         displayRate = displayRate
      )
   }

   /**
    * __typename is written first, and DisplayRateAdapter then adds its fields to the same object.
    * The output therefore carries __typename as its first field.
    */
   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuyOperations.DisplayRate
   ) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      
      // Write the rest using DisplayRateAdapter
      DisplayRateAdapter.toJson(writer, customScalarAdapters, value.displayRate)
   }
}
