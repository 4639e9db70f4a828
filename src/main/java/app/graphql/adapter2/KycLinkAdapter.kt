/*
 * Reads and writes the object returned by CreateBridgeCardKycLinkMutation as
 * CreateBridgeCardKYCLink. Its two fields, kycLink and status, are both strings converted by the
 * adapter that customScalarAdapters holds for StringType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateBridgeCardKycLinkMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KycLinkAdapter : Adapter<CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink> {
  val RESPONSE_NAMES = listOf("kycLink", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink {
    var _kycLink: String? = null
    var _status: String? = null
    // The loop ends on any result other than 0 or 1, and unread fields stay null, so a body naming
    // only kycLink gives a result whose status is null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _kycLink = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink(
      kycLink = _kycLink,
      status = _status
    )
  }

  /**
   * Writes kycLink then status, naming both even when they are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBridgeCardKycLinkMutation.CreateBridgeCardKYCLink) {
    writer.name("kycLink")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.kycLink)
    writer.name("status")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.status)
  }
}
