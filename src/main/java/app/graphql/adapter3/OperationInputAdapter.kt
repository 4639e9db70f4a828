/*
 * Serializes the variables of GetRecentPaymentMethodsQuery. operationType is always written
 * through CurrencyIdScalarAdapter.writeValue, while country and supportsThirdPartyInstance are
 * written only when they hold an Optional.Present value.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.GetRecentPaymentMethodsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.LimitedStringSchema

object OperationInputAdapter : Adapter<GetRecentPaymentMethodsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentPaymentMethodsQuery {
        // These variables are only written, never parsed, so any call to fromJson fails with this
        // exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentPaymentMethodsQuery) {
        writer.name("operationType")
        CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
        // Optional inputs are only written when present
        if (value.country is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("country")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.country)
        }
        if (value.supportsThirdPartyInstance is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("supportsThirdPartyInstance")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.supportsThirdPartyInstance)
        }
    }
}
