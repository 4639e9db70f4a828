/*
 * Turns the root data of the query into JSON and back, delegating the nested operation object to
 * OperationDetailsAdapter7 in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/**
 * Root data of GetFundCynevelCardOperationDetailsQuery, holding one optional operation.
 */
object OperationAdapter6 : Adapter<GetFundCynevelCardOperationDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "operation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFundCynevelCardOperationDetailsQuery.Data {
    var __operation: GetFundCynevelCardOperationDetailsQuery.Operation? = null

    // Only operation, at index 0 of RESPONSE_NAMES, is stored. Any other result from selectName
    // ends the loop, so an absent operation stays null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both fromJson and toJson wrap OperationDetailsAdapter7 with the flag set to true and
        // allow null. Changing one side without the other makes reading and writing disagree.
        0 -> __operation = Adapters.nullable<GetFundCynevelCardOperationDetailsQuery.Operation>(Adapters.obj(OperationDetailsAdapter7, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetFundCynevelCardOperationDetailsQuery.Data(
      operation = __operation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFundCynevelCardOperationDetailsQuery.Data,
  ) {
    writer.name("operation")
    Adapters.nullable<GetFundCynevelCardOperationDetailsQuery.Operation>(Adapters.obj(OperationDetailsAdapter7, true)).toJson(writer, customScalarAdapters, value.operation)
  }
}
