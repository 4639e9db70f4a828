/*
 * Defines the TotalInviteesReward query, which asks for one top-level number and takes no
 * variables. The runtime reads the request text, name and id from the companion constants. It
 * builds the root field from TotalInviteesRewardQuerySelections on the root query type. Responses
 * are decoded through InviteesRewardAdapter, wrapped by Adapters.obj, into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.InviteesRewardAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.selections.TotalInviteesRewardQuerySelections
import app.schema.QueryType

class TotalInviteesRewardQuery : QueryOperation<TotalInviteesRewardQuery.Data> {
  override fun adapter(): Adapter<Data> =
      Adapters.obj(InviteesRewardAdapter, false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality depends only on the class, so all instances compare equal, and hashCode hashes the
   * class to match.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(TotalInviteesRewardQuerySelections.__root).build()

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * The single property is nullable, so Data may carry no reward value.
   */
  public data class Data(
    val totalInviteesReward: Double?,
  ) : Operation.Builder

  public companion object {
    public const val OPERATION_ID: String =
        "36f7c7f5117769028569250524d4d987a9a101ba3d3bedf9d0136770b3009d45"

    public const val OPERATION_NAME: String = "TotalInviteesReward"

    /**
     * A getter that returns the same one-field document each time, with no arguments or
     * sub-selections, matching Data's only property.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query TotalInviteesReward { totalInviteesReward }"
  }
}
