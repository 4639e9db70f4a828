/*
 * Serializes the variables of PromoteC2CToRegularMutation by writing only its id through the
 * adapter registered for UuidType. Reading is not supported: fromJson always throws
 * IllegalStateException, because an input type has no output form.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.mutations.PromoteC2CToRegularMutation
import app.schema.UuidType
import java.util.UUID

object IdInputAdapter2 : Adapter<PromoteC2CToRegularMutation> {

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): PromoteC2CToRegularMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PromoteC2CToRegularMutation
  ) {
    // No enclosing object is opened here, so the caller must already have begun one before this
    // name is written.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }


}
