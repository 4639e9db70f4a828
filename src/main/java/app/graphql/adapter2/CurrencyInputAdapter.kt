/*
 * Serializes the variables of CreateVirtualAccountMutation, writing only currencyId and only when
 * it is set; parsing throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateVirtualAccountMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyInputAdapter : Adapter<CreateVirtualAccountMutation> {
    /**
     * Input adapters never read JSON, so this always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVirtualAccountMutation =
        throw IllegalStateException("Input type used in output position")

    /**
     * With currencyId Absent this method writes nothing at all; with Present("EUR") it writes the
     * key currencyId followed by "EUR" through the StringType adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVirtualAccountMutation) {
        // written only when a value is present
        if (value.currencyId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("currencyId")
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.currencyId)
        }
    }

}
