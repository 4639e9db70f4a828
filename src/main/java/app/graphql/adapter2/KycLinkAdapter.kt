package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateBridgeCardKycLinkMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KycLinkAdapter : b_2<CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink> {
  /**
   * Index order here drives the when branches: 0 kycLink, 1 status.
   */
  val RESPONSE_NAMES = listOf("kycLink", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink {
    var _kycLink: String? = null
    var _status: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both fields are plain nullable strings, so status is not checked against any set of
        // values here.
        0 -> _kycLink = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as String?
        1 -> _status = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Missing keys leave the fields null; no field is required.
    return CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink(
      kycLink = _kycLink,
      status = _status
    )
  }

  /**
   * Writes nulls explicitly instead of omitting keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink) {
    writer.name("kycLink")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.kycLink)
    writer.name("status")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.status)
  }
}
