/*
 * Reads and writes the Data of GetResetMfaMutation. Its one "login" field is delegated to
 * EmailPhoneResponseAdapter, wrapped by Adapters.obj and Adapters.nullable, and the nested
 * object's fields are parsed there. This adapter only picks out the key and passes the reader
 * along.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GetResetMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginResponseAdapter : Adapter<GetResetMfaMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("login")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetResetMfaMutation.Data {
    var login: GetResetMfaMutation.Login? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "login" is absent, Data is built with login = null and no exception is raised.
        0 -> login = Adapters.nullable(Adapters.obj(EmailPhoneResponseAdapter)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return GetResetMfaMutation.Data(
      login
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetResetMfaMutation.Data) {
    writer.name("login")
    Adapters.nullable(Adapters.obj(EmailPhoneResponseAdapter)).toJson(writer, customScalarAdapters, value.login)
  }
}
