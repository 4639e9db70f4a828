/*
 * Serializes the single puri variable of the payment method instance query through the registered
 * String scalar adapter. Reading is rejected with IllegalStateException because the value is only
 * ever sent.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PaymentMethodInstanceByPuriQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

public object PuriInputAdapter : Adapter<PaymentMethodInstanceByPuriQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodInstanceByPuriQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PaymentMethodInstanceByPuriQuery) {
    // The key is always written, unlike optional variables that are skipped when absent.
    writer.name("puri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
  }
}
