package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RegisterEmailMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of the register-email mutation.
 */
internal object RegisterSecondaryEmailAdapter : b_2<RegisterEmailMutation.Data> {
  val RESPONSE_NAMES = listOf("registerSecondaryEmail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RegisterEmailMutation.Data {
    var registerSecondaryEmail: kotlin.Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null flag leaves registerSecondaryEmail null, with no default of false.
        0 -> registerSecondaryEmail = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RegisterEmailMutation.Data(registerSecondaryEmail = registerSecondaryEmail)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RegisterEmailMutation.Data) {
    writer.name("registerSecondaryEmail")
    d_2.l.toJson(writer, customScalarAdapters, value.registerSecondaryEmail)
  }
}
