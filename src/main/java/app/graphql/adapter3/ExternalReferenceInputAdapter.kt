/*
 * Writes the variables of GetDalrenixPaymentOrderPreviewQuery as JSON. It only serializes, and
 * reading throws IllegalStateException because an input type cannot appear in a response.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object ExternalReferenceInputAdapter : Adapter<GetDalrenixPaymentOrderPreviewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDalrenixPaymentOrderPreviewQuery = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDalrenixPaymentOrderPreviewQuery,
  ) {
    writer.name("externalReferenceId")
    // externalReferenceId is written unconditionally and without a nullable wrapper, through the
    // adapter registered for StringType.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.externalReferenceId)
  }
}
