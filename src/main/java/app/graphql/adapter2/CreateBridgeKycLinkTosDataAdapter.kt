/*
 * Reads and writes the nested object of CreateBridgeKycLinkMutation, which has two nullable string
 * fields, tosLink and tosStatus. Both fields go through the adapter that customScalarAdapters
 * returns for StringType, wrapped in nullable. The same adapter is used when reading and when
 * writing.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateBridgeKycLinkMutation
import app.schema.StringType

object CreateBridgeKycLinkTosDataAdapter : Adapter<CreateBridgeKycLinkMutation.CreateBridgeKYCLink> {
  /**
   * The when branches depend on this order: tosLink is index 0 and tosStatus is index 1.
   * Reordering the list without also moving the branches would swap the two fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("tosLink", "tosStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBridgeKycLinkMutation.CreateBridgeKYCLink {
    var tosLink: String? = null
    var tosStatus: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tosLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> tosStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either field may be absent from the JSON. It is then passed on as null, and no check fails.
    return CreateBridgeKycLinkMutation.CreateBridgeKYCLink(
        tosLink = tosLink,
        tosStatus = tosStatus
    )
  }

  /**
   * Both keys are written in list order, whether their values are null or not.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBridgeKycLinkMutation.CreateBridgeKYCLink) {
    writer.name("tosLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.tosLink)
    writer.name("tosStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.tosStatus)
  }
}
