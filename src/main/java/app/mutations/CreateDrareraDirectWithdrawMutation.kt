/*
 * Describes one GraphQL mutation that sends a transaction id, a deposit wallet address and
 * optional metadata, and reads back four string fields of the makeDrareraDirectWithdraw result.
 * TransactionInputAdapter writes the variables from this instance. Responses are parsed into Data
 * through MakeDrareraDirectWithdrawAdapter, wrapped by Adapters.obj. The id, name and query text
 * returned by id(), name() and document() are the same values held in the companion object.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeDrareraDirectWithdrawAdapter
import app.graphql.adapter2.TransactionInputAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema

public data class CreateDrareraDirectWithdrawMutation(
  public val transactionId: String,
  public val depositWalletAddress: String,
  public val metadata: Optional<Any?> = Optional.Absent,
) : VersionedOperation<CreateDrareraDirectWithdrawMutation.Data> {
  override fun adapter(): Adapter<Data> = Adapters.obj(MakeDrareraDirectWithdrawAdapter)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Repeats the OPERATION_ID literal rather than referring to it, so an edit to one must be made
   * to the other.
   */
  override fun id(): String = "8bb9438030e54cff5fa7b42624fc3ec26a4c10390383ffb095be04c2a5a9ece2"

  override fun name(): String = "CreateDrareraDirectWithdraw"

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(app.selections.MakeDrareraDirectWithdrawMutation.__root)
      .build()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes the whole operation, so the adapter reads all three properties from it.
    TransactionInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field name follows the makeDrareraDirectWithdraw selection, not the operation name
   * CreateDrareraDirectWithdraw; the result may be null.
   */
  public data class Data(
    public val makeDrareraDirectWithdraw: MakeDrareraDirectWithdraw?,
  ) : Operation.Builder

  /**
   * Holds the four fields selected in OPERATION_DOCUMENT, in the same order, all non-null.
   */
  public data class MakeDrareraDirectWithdraw(
    public val depositWalletAddress: String,
    public val drareraId: String,
    public val operationId: String,
    public val userId: String,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation CreateDrareraDirectWithdraw(\$transactionId: String!, \$depositWalletAddress: String!, \$metadata: JSON) { makeDrareraDirectWithdraw(transactionId: \$transactionId, depositWalletAddress: \$depositWalletAddress, metadata: \$metadata) { depositWalletAddress drareraId operationId userId } }"

    public const val OPERATION_ID: String =
        "8bb9438030e54cff5fa7b42624fc3ec26a4c10390383ffb095be04c2a5a9ece2"

    public const val OPERATION_NAME: String = "CreateDrareraDirectWithdraw"
  }
}
