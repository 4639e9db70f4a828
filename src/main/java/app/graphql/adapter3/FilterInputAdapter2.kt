/*
 * Serializes the variables of MyPaymentMethodInstancesQuery into JSON and supports writing only.
 * Each of the four variables is held in an Optional, and toJson emits a name and value only for
 * those that are Present, adding nothing for absent ones.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MyPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterInputAdapter2 : Adapter<MyPaymentMethodInstancesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyPaymentMethodInstancesQuery {
    // Variables are only ever sent, never parsed from a response, so reading always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyPaymentMethodInstancesQuery
  ) {
    // A Present value that holds null still writes the key with a JSON null, so an explicit null
    // stays distinct from an omitted variable. For example, enabled = Present(null) gives
    // "enabled": null, while an absent enabled adds no key.
    if (value.enabled is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("enabled")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.enabled)
    }
    if (value.isThirdParty is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("isThirdParty")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isThirdParty)
    }
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.perPage)
    }
    if (value.page is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("page")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.page)
    }
  }
}
