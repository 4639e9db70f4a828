/*
 * Writes the variables of RequestMutation as an input object: email, amount, currency and concept
 * on every call, then idMethod only when it is Optional.Present. Each string field uses the
 * adapter registered for its scalar type, EmailType for email and StringType for the rest.
 * fromJson always throws, because this object is only sent.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RequestMutation
import app.schema.EmailType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestSendInputAdapter : Adapter<RequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys go out in a fixed order into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestMutation) {
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).toJson(writer, customScalarAdapters, value.email)
    writer.name("amount")
    // amount goes through the built-in Adapters.AnyAdapter adapter, not a registered custom scalar.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currency)
    writer.name("concept")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.concept)
    // An idMethod that is not Optional.Present leaves its key out of the object, and nothing
    // follows it in the output.
    if(value.idMethod is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("idMethod")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.idMethod)
    }
  }
}
