/*
 * Serialises the variables of InitializeDalrenixOrderMutation by writing its qr value with the
 * adapter that customScalarAdapters returns for StringType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.InitializeDalrenixOrderMutation
import app.schema.StringType

/**
 * Writes the single "qr" variable of the initialize-Dalrenix-order mutation. Reading always throws.
 */
object QrInputAdapter : Adapter<InitializeDalrenixOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeDalrenixOrderMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeDalrenixOrderMutation) {
    writer.name("qr")
    // qr has no nullable wrapper and no Present check, so the key appears in every output.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.qr)
  }
}
