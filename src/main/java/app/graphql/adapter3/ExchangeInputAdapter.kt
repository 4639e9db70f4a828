/*
 * Serializes a DrareRaSignedUrlQuery value as three named String fields: sourceAmount,
 * paymentMethodCategoryId and redirectUrl. Each one goes through the String adapter that
 * customScalarAdapters returns for StringType.type.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.DrareRaSignedUrlQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object ExchangeInputAdapter : Adapter<DrareRaSignedUrlQuery> {
    /**
     * Reading is not supported: every call throws IllegalStateException, so this adapter can only
     * be used for writing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DrareRaSignedUrlQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DrareRaSignedUrlQuery
    ) {
      // Only name and value pairs are written; beginning and ending the surrounding object is left
      // to the caller.
      writer.name("sourceAmount")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
          value.sourceAmount)
      writer.name("paymentMethodCategoryId")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
          value.paymentMethodCategoryId)
      writer.name("redirectUrl")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
          value.redirectUrl)
    }
  }
