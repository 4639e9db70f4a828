/*
 * Describes a GraphQL mutation that takes no variables and reads back a single nullable Boolean,
 * createVirtualCard. The runtime gets the fixed id, name and document from the companion object.
 * It parses responses into Data through CreateVirtualCardDataAdapter and uses rootField for the
 * compiled selection set.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CreateVirtualCardDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.CreateVirtualCardSelections

class CreateVirtualCardMutation : VersionedOperation<CreateVirtualCardMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(CreateVirtualCardDataAdapter, false)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(
        CreateVirtualCardSelections.__root).build()

  data class Data(
    val createVirtualCard: Boolean?,
  ) : Operation.Builder

  companion object {
    const val OPERATION_ID: String =
        "246f7c7efb9c28ce9b9fee3d5012904856337fad9f6efd9a05fe0dbd64f03b74"

    const val OPERATION_NAME: String = "CreateVirtualCardRequest"

    val OPERATION_DOCUMENT: String = "mutation CreateVirtualCardRequest { createVirtualCard }"
  }

  /**
   * The class holds no state, so any two instances of this exact class are equal. hashCode below
   * hashes only the class to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null) { return false }

    if(this::class != other::class) { return false }

    return true
  }

  override fun hashCode(): Int = this::class.hashCode()
}
