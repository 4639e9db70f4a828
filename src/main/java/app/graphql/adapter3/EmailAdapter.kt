/*
 * Decodes and encodes the single email field of the automatic withdraw query's Email object
 * through the adapter that customScalarAdapters registers for EmailType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.AutomaticWithdrawQuery
import app.schema.EmailType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailAdapter : Adapter<AutomaticWithdrawQuery.Email> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticWithdrawQuery.Email {
      var _email: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes email mandatory: an object with no email name, such as {}, throws a
      // NullPointerException here after the loop instead of producing an Email.
      return AutomaticWithdrawQuery.Email(
              email = _email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutomaticWithdrawQuery.Email,
    ) {
      // Writes only the name/value pair; the enclosing object is opened by the caller.
      writer.name("email")
      customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    }
}
