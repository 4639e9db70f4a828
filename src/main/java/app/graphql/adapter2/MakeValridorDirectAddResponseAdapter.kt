/*
 * Reads and writes the data object of MakeValridorDirectAddOperation. Its only field,
 * makeValridorDirectAddOperation, is a nullable object delegated to TransactionAdapter through
 * Adapters.obj. The same adapter chain is used in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeValridorDirectAddOperation

object MakeValridorDirectAddResponseAdapter :
    Adapter<MakeValridorDirectAddOperation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeValridorDirectAddOperation.Data {
    var makeValridorDirectAddOperation:
        MakeValridorDirectAddOperation.MakeValridorDirectAddOperationResult? = null
    while(true) {
      // If the field appears more than once the last value wins, because each match simply
      // reassigns the local; if it is absent, Data is built with null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
            makeValridorDirectAddOperation =
                Adapters.nullable(Adapters.obj(TransactionAdapter)).fromJson(reader,
                    customScalarAdapters)
        else -> break
      }
    }
    return MakeValridorDirectAddOperation.Data(
      makeValridorDirectAddOperation = makeValridorDirectAddOperation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MakeValridorDirectAddOperation.Data) {
    writer.name("makeValridorDirectAddOperation")
    Adapters.nullable(Adapters.obj(TransactionAdapter)).toJson(writer, customScalarAdapters,
        value.makeValridorDirectAddOperation)
  }
  val RESPONSE_NAMES: List<String> = listOf("makeValridorDirectAddOperation")
}
