/*
 * Converts the response data of GetGoogleResetMfaMutation, a single nullable googleLogin object,
 * between JSON and GetGoogleResetMfaData. EmailPhoneDataAdapter handles the nested object's
 * fields, so this adapter only deals with the outer key.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.GetGoogleResetMfaMutation

internal object GoogleLoginDataAdapter : Adapter<GetGoogleResetMfaMutation.GetGoogleResetMfaData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGoogleResetMfaMutation.GetGoogleResetMfaData {
    var _googleLogin: GetGoogleResetMfaMutation.GoogleLogin? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.obj wraps EmailPhoneDataAdapter so that the nested JSON object is opened and
        // closed around that adapter's field loop, and nullable allows the whole googleLogin value
        // to be null.
        0 -> _googleLogin = Adapters.nullable(Adapters.obj(EmailPhoneDataAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetGoogleResetMfaMutation.GetGoogleResetMfaData(
      googleLogin = _googleLogin
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGoogleResetMfaMutation.GetGoogleResetMfaData) {
    writer.name("googleLogin")
    Adapters.nullable(Adapters.obj(EmailPhoneDataAdapter)).toJson(writer, customScalarAdapters, value.googleLogin)
  }

  val RESPONSE_NAMES: List<String> = listOf("googleLogin")
}
