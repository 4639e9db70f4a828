/*
 * Converts the SendPhoneVerificationCode object of SendPhoneVerificationCodeMutation to and from
 * JSON. fromJson collects four locals as their names arrive, in any order, and then builds the
 * object; toJson writes all four keys in RESPONSE_NAMES order. id goes through the UuidType scalar
 * adapter and is required, while tierLevel, status and phoneValidated are nullable.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.SendPhoneVerificationCodeMutation
import app.schema.StringType
import app.schema.UuidType

object ViewerPhoneStatusAdapter : Adapter<SendPhoneVerificationCodeMutation.SendPhoneVerificationCode> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SendPhoneVerificationCodeMutation.SendPhoneVerificationCode {
    var id: String? = null
    var tierLevel: Int? = null
    var status: String? = null
    var phoneValidated: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // For {"status":"a","id":"b"}, selectName gives 2 and then 0, filling status and id, while
        // tierLevel and phoneValidated stay null.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> status = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        3 -> phoneValidated = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SendPhoneVerificationCodeMutation.SendPhoneVerificationCode(
      id = id!!,
      tierLevel = tierLevel,
      status = status,
      phoneValidated = phoneValidated
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendPhoneVerificationCodeMutation.SendPhoneVerificationCode) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("tierLevel")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    writer.name("status")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.status)
    writer.name("phoneValidated")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.phoneValidated)
  }
  /**
   * Indices 0 to 3 must match the when branches in fromJson, so inserting a name anywhere but the
   * end would shift them.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "tierLevel", "status", "phoneValidated")
}
