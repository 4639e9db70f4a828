/*
 * Maps the googleLogin object of GetGoogleResetMfaMutation to and from a GoogleLogin with nullable
 * email and phone strings, both handled by the adapter registered for the String scalar.
 * GoogleLoginDataAdapter uses it as the adapter for that nested object.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.GetGoogleResetMfaMutation
import app.mutations.GetGoogleResetMfaMutation.GoogleLogin
import app.schema.StringType

internal object EmailPhoneDataAdapter : Adapter<GetGoogleResetMfaMutation.GoogleLogin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLogin {
    var _email: String? = null
    var _phone: String? = null
    while (true) {
      // Index 0 matches email and index 1 matches phone, following the order in RESPONSE_NAMES;
      // the keys may arrive in either order, and a missing one stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _email = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _phone = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GoogleLogin(
      email = _email,
      phone = _phone
    )
  }

  /**
   * Both keys are always written, and null values are emitted as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLogin) {
    writer.name("email")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.phone)
  }

  val RESPONSE_NAMES: List<String> = listOf("email", "phone")
}
