/*
 * Writes the input of CancelEnterprisePayinMutation as a single UUID-typed variable. The scalar
 * adapter for UuidType is looked up from customScalarAdapters at call time.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CancelEnterprisePayinMutation
import app.schema.UuidType

object CancelEnterprisePayinInputAdapter : Adapter<CancelEnterprisePayinMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelEnterprisePayinMutation {
    // This is an input-only type, so decoding it is always rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelEnterprisePayinMutation,
  ) {
    // The id is non-null here, so no nullable wrapper is applied.
    writer.name("cancelEnterprisePayinId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.cancelEnterprisePayinId)
  }
}
