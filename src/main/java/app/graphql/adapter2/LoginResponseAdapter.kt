package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GetResetMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data adapter for GetResetMfaMutation, whose single response field is "login".
 */
object LoginResponseAdapter : b_2<GetResetMfaMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("login")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetResetMfaMutation.Data {
    var login: GetResetMfaMutation.Login? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The login object is nullable; a JSON null or absent key leaves it null.
        0 -> login = d_2.b(d_2.d(EmailPhoneResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return GetResetMfaMutation.Data(
      login
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetResetMfaMutation.Data) {
    writer.name("login")
    d_2.b(d_2.d(EmailPhoneResponseAdapter, false)).toJson(writer, customScalarAdapters, value.login)
  }
}
