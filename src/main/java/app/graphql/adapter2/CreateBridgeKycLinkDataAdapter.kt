/*
 * Converts the Data of CreateBridgeKycLinkMutation between JSON and its object form. The Data
 * holds a single nullable nested object, which CreateBridgeKycLinkTosDataAdapter decodes and
 * encodes in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateBridgeKycLinkMutation

object CreateBridgeKycLinkDataAdapter : Adapter<CreateBridgeKycLinkMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("createBridgeKYCLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBridgeKycLinkMutation.Data {
    var createBridgeKYCLink: CreateBridgeKycLinkMutation.CreateBridgeKYCLink? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "createBridgeKYCLink" in RESPONSE_NAMES. The loop ends on any
        // other result, so a missing key leaves the field null without error.
        0 -> createBridgeKYCLink = Adapters.nullable(Adapters.obj(CreateBridgeKycLinkTosDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateBridgeKycLinkMutation.Data(
        createBridgeKYCLink = createBridgeKYCLink
    )
  }

  /**
   * The key is always written; a null value is passed to the nullable wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBridgeKycLinkMutation.Data) {
    writer.name("createBridgeKYCLink")
    Adapters.nullable(Adapters.obj(CreateBridgeKycLinkTosDataAdapter)).toJson(writer, customScalarAdapters, value.createBridgeKYCLink)
  }
}
