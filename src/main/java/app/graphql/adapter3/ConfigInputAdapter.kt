/*
 * Serializes the variables of GetSuggestedPaymentMethodsByCountryQuery and is write-only, since
 * fromJson always throws.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ConfigInputAdapter : Adapter<GetSuggestedPaymentMethodsByCountryQuery> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSuggestedPaymentMethodsByCountryQuery =
      throw IllegalStateException("Input type used in output position")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSuggestedPaymentMethodsByCountryQuery) {
      // operationType is not optional, so it is written for every value and always comes first.
      writer.name("operationType")
      CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
      // Optional fields are written only when Present: Absent omits the key, whereas Present(null)
      // writes country with an explicit null through the nullable adapter.
      if (value.country is com.apollographql.apollo3.api.Optional.Present) {
         writer.name("country")
         // present() unwraps the Optional.Present before the nullable string adapter writes the
         // value.
         customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).nullable().present()
            .toJson(writer, customScalarAdapters, value.country)
      }
      // Same rule as country: an Absent flag leaves supportsThirdPartyInstance out of the JSON
      // entirely.
      if (value.supportsThirdPartyInstance is com.apollographql.apollo3.api.Optional.Present) {
         writer.name("supportsThirdPartyInstance")
         NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportsThirdPartyInstance)
      }
   }
}
