/*
 * Defines an Apollo GraphQL query that lists the states for one country id. CountryIdInputAdapter
 * writes countryId as the ID! variable, and StatesAdapter parses the response into Data, which
 * holds a nullable list of State rows.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.CountryIdInputAdapter
import app.graphql.adapter3.StatesAdapter
import app.query.StatesQuerySelections
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

data class StatesQuery(
    val countryId: String,
) : Query<StatesQuery.Data> {
  /**
   * @param createdAt Timestamp representing the date and time at which this entity was
   * created.
   *
   * @param updatedAt Timestamp representing the date and time at which this entity was last
   * updated.
   */
  data class State(
    val id: String,
    val name: String,
    val createdAt: Date,
    val updatedAt: Date,
    val translationTag: String?,
  )

  /**
   * The states list is null when the response field is null.
   */
  data class Data(
    val states: List<State>?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads countryId from this query object to fill the $countryId variable in
    // OPERATION_DOCUMENT.
    CountryIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * All response parsing, including the createdAt and updatedAt dates, is handed to StatesAdapter.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(StatesAdapter)

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(StatesQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID =
        "eb925248fba00d5084377947d6255931d91aad5023b1fc3f9a48edfb99e2b435"

    // This must match the operation name written inside OPERATION_DOCUMENT.
    const val OPERATION_NAME = "StatesQuery"

    // The five selected fields match State's properties one for one, so a field added here also
    // needs a property and adapter support.
    val OPERATION_DOCUMENT: String
      get() =
          "query StatesQuery(\$countryId: ID!) { states(countryId: \$countryId) { id name createdAt updatedAt translationTag } }"
  }
}
