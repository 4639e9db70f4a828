package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.BenefitsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the top-level data of the benefits query, whose operation may be absent.
 */
object OperationResponseAdapter : b_2<BenefitsQuery.Data> {
    val RESPONSE_NAMES = listOf("operation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): BenefitsQuery.Data {
        var operation: BenefitsQuery.SellDetails? = null
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The outer d_2.b makes the operation nullable, and the true flag on d_2.c matches
                // the one used in toJson.
                0 -> operation = d_2.b(d_2.c(OperationDetailsResponseAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a missing operation key produces Data with a null operation.
        return BenefitsQuery.Data(
            operation = operation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: BenefitsQuery.Data) {
        writer.name("operation")
        d_2.b(d_2.c(OperationDetailsResponseAdapter, true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
