/*
 * Serializes the variables of HasPermissionsQuery, which consist of paymentMethodId, into JSON.
 * Reading is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.HasPermissionsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object PaymentMethodIdInputAdapter : Adapter<HasPermissionsQuery> {
  /**
   * Every call throws, because this adapter only writes outgoing variables and never parses
   * response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPermissionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPermissionsQuery) {
    writer.name("paymentMethodId")
    // paymentMethodId is always written, using the adapter registered for the String scalar.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodId)
  }
}
