/*
 * Converts the result of CreateBridgeCardKycLinkMutation between JSON and its Data object, which
 * holds one nullable nested object. Reading and writing both hand that object to KycLinkAdapter,
 * so the two directions stay symmetric.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateBridgeCardKycLinkMutation

object CreateBridgeCardKycLinkDataAdapter : Adapter<CreateBridgeCardKycLinkMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("createBridgeCardKYCLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBridgeCardKycLinkMutation.Data {
    var createBridgeCardKYCLink: CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink? = null

    // Each time its name is matched, the loop assigns the field again, so a repeated key keeps the
    // last value. A missing key leaves the field null, and the Data is still built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createBridgeCardKYCLink = Adapters.nullable(Adapters.obj(KycLinkAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateBridgeCardKycLinkMutation.Data(
        createBridgeCardKYCLink = createBridgeCardKYCLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateBridgeCardKycLinkMutation.Data) {
    // The key is always written, even when the nested value is null.
    writer.name("createBridgeCardKYCLink")
    Adapters.nullable(Adapters.obj(KycLinkAdapter)).toJson(writer, customScalarAdapters, value.createBridgeCardKYCLink)
  }
}
