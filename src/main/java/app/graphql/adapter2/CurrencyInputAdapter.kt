package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.CreateVirtualAccountMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the virtual-account variables; the only field, currencyId, is optional.
 */
object CurrencyInputAdapter : b_2<CreateVirtualAccountMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): CreateVirtualAccountMutation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: CreateVirtualAccountMutation) {
        // written only when a value is present
        if (value.currencyId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("currencyId")
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.currencyId)
        }
    }

}
