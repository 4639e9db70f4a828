/*
 * Writes the variables of RegisterEmailMutation into a JSON object the caller has already opened,
 * and refuses to read them back by throwing. email is always written through the EmailType scalar
 * adapter; redirectTo is written only when present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RegisterEmailMutation
import app.schema.EmailType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EmailInputAdapter : Adapter<RegisterEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterEmailMutation) {
    writer.name("email")
    // email has no Optional wrapper, so every request carries this key.
    customScalarAdapters.responseAdapterFor<kotlin.String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)

    // Absent optional values are left out of the request
    if (value.redirectTo is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("redirectTo")
      // Optional.Present(null) sends "redirectTo": null, whereas Absent sends nothing, so the two
      // cases stay distinct in the request.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.redirectTo)
    }
  }
}
