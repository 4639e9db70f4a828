/*
 * Reads and writes the facebookLogin object of the Facebook reset-MFA mutation, which holds two
 * optional strings, email and phone. fromJson walks the object's names and keeps whatever string
 * each maps to. toJson writes both keys back in the order of RESPONSE_NAMES. Both strings go
 * through the String custom scalar adapter, wrapped so that null is allowed.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.FacebookResetMfaMutation.FacebookLogin
import app.schema.StringType

/**
 * The masked e-mail and phone of the Facebook reset-MFA answer (the Facebook twin of
 * [EmailPhoneDataAdapter]), which [FacebookLoginAdapter2] reads its facebookLogin object with.
 */
internal object FacebookResetMfaLoginAdapter : Adapter<FacebookLogin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLogin {
    var _email: String? = null
    var _phone: String? = null
    while (true) {
      // selectName gives the position of the current name in RESPONSE_NAMES, so 0 means email and
      // 1 means phone. Any other result ends the loop, and a key that never appears leaves its
      // value null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _email = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> _phone = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FacebookLogin(email = _email, phone = _phone)
  }

  /**
   * Both keys are always written, with JSON null for a missing value. Only names and values are
   * written here, so the enclosing object must already be open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLogin) {
    writer.name("email")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.phone)
  }

  val RESPONSE_NAMES: List<String> = listOf("email", "phone")
}
