/*
 * Maps the "login" object of GetResetMfaMutation to and from GetResetMfaMutation.Login, whose two
 * nullable strings, email and phone, both go through the adapter registered for StringType. The
 * index selectName returns picks the field: 0 fills email, 1 fills phone, and anything else ends
 * the loop.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GetResetMfaMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailPhoneResponseAdapter : Adapter<GetResetMfaMutation.Login> {
  val RESPONSE_NAMES: List<String> = listOf("email", "phone")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResetMfaMutation.Login {
    var email: String? = null
    var phone: String? = null
    // Keys absent from the JSON leave their field null, so an object carrying only "phone" yields
    // Login(email = null, phone = ...). No field is required here.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> email = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        
        1 -> phone = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return GetResetMfaMutation.Login(
      email = email,
      phone = phone,
    )
  }

  /**
   * Both keys are always written, null values included, email first and then phone, into an object
   * already open on writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResetMfaMutation.Login) {
    writer.name("email")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.phone)
  }
}
