package app.graphql.adapter2

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateBridgeKycLinkMutation

/**
 * Decodes and encodes the data of the bridge KYC link mutation, whose single field is
 * "createBridgeKYCLink".
 */
object CreateBridgeKycLinkDataAdapter : JsonCodec<CreateBridgeKycLinkMutation.CreateBridgeKycLinkData> {
  val RESPONSE_NAMES: List<String> = listOf("createBridgeKYCLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBridgeKycLinkMutation.CreateBridgeKycLinkData {
    var createBridgeKYCLink: CreateBridgeKycLinkMutation.CreateBridgeKycLinkResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is delegated to CreateBridgeKycLinkTosDataAdapter, which reads
        // "tosLink" and "tosStatus".
        0 -> createBridgeKYCLink = Adapters.nullable(Adapters.obj(CreateBridgeKycLinkTosDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateBridgeKycLinkMutation.CreateBridgeKycLinkData(
        createBridgeKYCLink = createBridgeKYCLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBridgeKycLinkMutation.CreateBridgeKycLinkData) {
    writer.name("createBridgeKYCLink")
    Adapters.nullable(Adapters.obj(CreateBridgeKycLinkTosDataAdapter)).toJson(writer, customScalarAdapters, value.createBridgeKYCLink)
  }
}
