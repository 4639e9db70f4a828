/*
 * Reads and writes the data of UploadAttachmentMutation, whose single field "attachment" holds an
 * object handled by FileIdAdapter. fromJson fills that field from the reader, and toJson writes it
 * back under the same name.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.UploadAttachmentMutation

object AttachmentAdapter : Adapter<UploadAttachmentMutation.Data> {
  /**
   * Index 0 in this list is the index matched by the 0 branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("attachment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadAttachmentMutation.Data {
    var attachment: UploadAttachmentMutation.Attachment? = null
    while (true) {
      // Any selectName result other than 0 ends the loop. If the field never appears, attachment
      // stays null in the returned Data.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> attachment = Adapters.nullable(Adapters.obj(FileIdAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UploadAttachmentMutation.Data(
      attachment = attachment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      UploadAttachmentMutation.Data) {
    writer.name("attachment")
    Adapters.nullable(Adapters.obj(FileIdAdapter)).toJson(writer, customScalarAdapters,
        value.attachment)
  }
}
