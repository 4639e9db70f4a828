/*
 * Writes the variables of GetCryptoWalletUsingCategoryQuery as JSON fields: currencyId always, and
 * paymentMethodCategoryId only when it was set. Reading this type back is refused by fromJson.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetCryptoWalletUsingCategoryQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.graphql.runtime.nullable
import app.graphql.runtime.optional
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyInputAdapter2 : Adapter<GetCryptoWalletUsingCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCryptoWalletUsingCategoryQuery {
    // This type is only written, so any attempt to parse it fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCryptoWalletUsingCategoryQuery,
  ) {
    writer.name("currencyId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.currencyId)
    // An Absent value writes no key at all, while Present(null) writes the key with an explicit
    // null through the nullable adapter.
    if (value.paymentMethodCategoryId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("paymentMethodCategoryId")
      optional(nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer,
          customScalarAdapters, value.paymentMethodCategoryId as com.apollographql.apollo3.api.Optional.Present<String?>)
    }
  }
}
