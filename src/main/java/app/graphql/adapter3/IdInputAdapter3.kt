/*
 * Serializes an IdInput so it can be sent as a variable; reading one is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IdInput
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdInputAdapter3 : Adapter<IdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput {
    // Every call throws, so this adapter must only be used in the write direction.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdInput) {
    writer.name("id")
    // Only the id field is written, using the adapter registered for StringType, into an object
    // the caller opens and closes.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
  }
  }
