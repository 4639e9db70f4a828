/*
 * Converts the JSON data object of AvailableOperationsQuery to and from
 * AvailableOperationsQuery.Data, and hands each list element to OperationAdapter7. fromJson scans
 * the object's keys and keeps only "availableOperations". toJson writes that same key back.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AvailableOperationsAdapter : Adapter<AvailableOperationsQuery.Data>
    {
  val RESPONSE_NAMES = listOf("availableOperations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableOperationsQuery.Data {
    var _availableOperations: List<AvailableOperationsQuery.AvailableOperation?>? = null
    // The loop ends as soon as selectName finds no further key from RESPONSE_NAMES. If the key
    // never appears, _availableOperations stays null and Data receives null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its elements are nullable, so "availableOperations": null gives null,
        // and [null, {...}] keeps the null entry at index 0.
        0 -> _availableOperations =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OperationAdapter7,
            true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AvailableOperationsQuery.Data(
      availableOperations = _availableOperations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AvailableOperationsQuery.Data,
  ) {
    writer.name("availableOperations")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OperationAdapter7,
        true)))).toJson(writer, customScalarAdapters, value.availableOperations)
  }
}
