/*
 * Writes the single "params" variable of CreateExternalPaymentMethodMutation by delegating to
 * ExternalPaymentMethodInputAdapter from the adapter4 package. Reading is not supported.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.ExternalPaymentMethodInputAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateExternalPaymentMethodMutation

object ParamsInputAdapter2 : Adapter<CreateExternalPaymentMethodMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateExternalPaymentMethodMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateExternalPaymentMethodMutation) {
    writer.name("params")
    // params is not wrapped in nullable or optional, so the key and its object are written every
    // time.
    Adapters.obj(ExternalPaymentMethodInputAdapter).toJson(writer, customScalarAdapters,
        value.params)
  }
}
