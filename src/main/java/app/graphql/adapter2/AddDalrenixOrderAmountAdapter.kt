package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.AddDalrenixOrderAmountMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddDalrenixOrderAmountAdapter : b_2<AddDalrenixOrderAmountMutation.Data> {
    /**
     * The field is non-null, yet the local starts as null until the key is read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): AddDalrenixOrderAmountMutation.Data {
        var addDalrenixOrderAmountMember: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // non-null Boolean
                0 -> addDalrenixOrderAmountMember = d_2.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key is missing or never read, the !! throws a NullPointerException instead of
        // building Data.
        return AddDalrenixOrderAmountMutation.Data(
            addDalrenixOrderAmount = addDalrenixOrderAmountMember!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: AddDalrenixOrderAmountMutation.Data) {
        writer.name("addDalrenixOrderAmount")
        // d_2.f is the non-null Boolean adapter, so no null handling applies here.
        d_2.f.toJson(writer, customScalarAdapters, value.addDalrenixOrderAmount)
    }

    val RESPONSE_NAMES = listOf("addDalrenixOrderAmount")
}
