package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RequestMutation
import app.schema.EmailType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of RequestMutation; input-only, so reading throws.
 */
object RequestSendInputAdapter : b_2<RequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RequestMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RequestMutation) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("amount")
    // amount goes through the built-in d_2.g adapter, not a registered custom scalar.
    d_2.g.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currency)
    writer.name("concept")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.concept)
    // idMethod is the only optional field; the other four are always written, while idMethod is
    // sent only when present.
    if(value.idMethod is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("idMethod")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.idMethod)
    }
  }
}
