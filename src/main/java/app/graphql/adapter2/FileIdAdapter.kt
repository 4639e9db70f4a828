/*
 * Reads and writes the attachment object of UploadAttachmentMutation, which carries only an "id".
 * The id is converted in both directions by the custom scalar adapter registered for UuidType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UploadAttachmentMutation
import app.schema.UuidType

object FileIdAdapter : Adapter<UploadAttachmentMutation.Attachment> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAttachmentMutation.Attachment {
    var id: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when the loop ended without seeing "id". A response lacking
    // the key fails here instead of producing an Attachment.
    return UploadAttachmentMutation.Attachment(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      UploadAttachmentMutation.Attachment) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
