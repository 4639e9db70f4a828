package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.AutomaticWithdrawQuery
import app.schema.EmailType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the Email object in AutomaticWithdrawQuery, which holds a single required email
 * field.
 */
object EmailAdapter : b_2<AutomaticWithdrawQuery.Email> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): AutomaticWithdrawQuery.Email {
      var _email: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The value is read through the adapter registered for EmailType and stored as a plain
          // String.
          0 -> _email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing email key makes the !! throw, so a response without this field is rejected
      // rather than producing an empty object.
      return AutomaticWithdrawQuery.Email(
              email = _email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: x_2,
      value: AutomaticWithdrawQuery.Email,
    ) {
      writer.name("email")
      customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    }
}
