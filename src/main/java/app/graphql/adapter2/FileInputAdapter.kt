/*
 * Serializes the upload variables of UploadAttachmentMutation; fromJson refuses to read. file goes
 * through the library's UploadAdapter and service is always written. transformations and roomId
 * are written only when present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.UploadAttachmentMutation
import app.schema.StringType
import app.schema.UploadType

object FileInputAdapter : Adapter<UploadAttachmentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadAttachmentMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAttachmentMutation) {
    writer.name("file")
    com.apollographql.apollo3.api.UploadAdapter.toJson(writer, customScalarAdapters, value.file)
    if (value.transformations is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("transformations")
      // transformations is a nullable list of nullable strings. The outer nullable lets the whole
      // list be null, and the inner one lets single entries be null, for example ["a", null].
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))))).toJson(writer, customScalarAdapters, value.transformations)
    }
    writer.name("service")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.service)
    // As with transformations, an Optional that is not Present omits the "roomId" key.
    if (value.roomId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("roomId")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.roomId)
    }
  }
}
