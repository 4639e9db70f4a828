/*
 * Writes the optional cancelPurchaseId variable of CancelPurchaseMutation. The value is handled by
 * the adapter customScalarAdapters returns for UuidType.type. fromJson refuses to read this type
 * and throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.CancelPurchaseMutation
import app.schema.UuidType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CancelPurchaseInputAdapter : Adapter<CancelPurchaseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelPurchaseMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelPurchaseMutation,
  ) {
    // Only a Present value emits the key. Absent leaves "cancelPurchaseId" out of the JSON
    // entirely. Present(null) writes "cancelPurchaseId": null, because present() unwraps the
    // Optional and nullable() lets the inner null through.
    if (value.cancelPurchaseId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("cancelPurchaseId")
      customScalarAdapters.responseAdapterFor<Any>(UuidType.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.cancelPurchaseId)
    }
  }
}
