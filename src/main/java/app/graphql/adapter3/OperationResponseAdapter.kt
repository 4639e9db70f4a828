/*
 * Converts the top-level Data of the benefits query, whose single field, operation, is parsed and
 * written by OperationDetailsResponseAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.BenefitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationResponseAdapter : Adapter<BenefitsQuery.Data> {
    val RESPONSE_NAMES = listOf("operation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitsQuery.Data {
        var operation: BenefitsQuery.SellDetails? = null
        // Any selectName result other than 0 ends the loop; because no !! follows, a response
        // lacking operation yields Data with operation left null.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The outer Adapters.nullable makes the operation nullable, and the true flag on Adapters.obj matches
                // the one used in toJson.
                0 -> operation = Adapters.nullable(Adapters.obj(OperationDetailsResponseAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BenefitsQuery.Data(
            operation = operation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitsQuery.Data) {
        // The name is written unconditionally, even when value.operation is null, so the output
        // always carries the operation key.
        writer.name("operation")
        Adapters.nullable(Adapters.obj(OperationDetailsResponseAdapter, true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
