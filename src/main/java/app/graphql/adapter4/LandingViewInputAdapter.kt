/*
 * Writes the PaymentMethodInstanceProvider input as JSON name/value pairs, and its only field is
 * landingView. Reading this type is refused with IllegalStateException, so the adapter is used
 * only to write.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import app.schema.PaymentMethodInstanceProvider

internal object LandingViewInputAdapter : Adapter<PaymentMethodInstanceProvider> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodInstanceProvider = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodInstanceProvider,
  ) {
    // Absent leaves the key out entirely. Present(null) writes "landingView": null, and
    // Present("x") writes "landingView": "x". No braces are written here, so the caller must
    // already have an object open.
    if (value.landingView is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("landingView")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.landingView)
    }
  }
}
