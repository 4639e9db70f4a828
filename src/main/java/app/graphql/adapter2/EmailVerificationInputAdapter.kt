/*
 * Serialises the variables of RequestVerificationEmailMutation. Reading is rejected: fromJson
 * always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.RequestVerificationEmailMutation
import app.schema.EmailType
import app.schema.LimitedStringSchema

object EmailVerificationInputAdapter : Adapter<RequestVerificationEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestVerificationEmailMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestVerificationEmailMutation) {
    writer.name("email")
    // email is always written, using the adapter registered for EmailType.
    customScalarAdapters.responseAdapterFor<Any>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    // An Absent redirectTo leaves the key out entirely, while a Present one writes it. The inner
    // nullable wrapper lets a Present value hold null and still be written as an explicit JSON
    // null.
    if (value.redirectTo is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("redirectTo")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.redirectTo)
    }
  }
}
