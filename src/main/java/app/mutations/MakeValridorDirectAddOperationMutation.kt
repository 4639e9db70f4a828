/*
 * Describes the MakeValridorDirectAddOperation mutation: its two amounts go out through
 * AmountInputAdapter, and MakeValridorDirectAddResponseAdapter reads the reply into Data, whose
 * result carries the operation's type, status, amounts, fees and an optional challenge URL.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.AmountInputAdapter
import app.graphql.adapter2.MakeValridorDirectAddResponseAdapter
import app.schema.MutationSchema
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.selections.MakeValridorDirectAddOperationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo mutation for a Valridor direct add. Both amounts default to Absent, so a caller may send
 * either one, both or neither, and an Absent value is left out of the variables rather than sent
 * as null.
 */
data class MakeValridorDirectAddOperation(
    public val sourceAmount: Optional<Any?> = Optional.Absent,
    public val destAmount: Optional<Any?> = Optional.Absent,
) : Mutation<MakeValridorDirectAddOperation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // AmountInputAdapter receives the whole instance and decides how each Optional amount is
    // written, and its keys must match sourceAmount and destAmount in the document.
    AmountInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MakeValridorDirectAddResponseAdapter.obj()

  public data class Data(
    public val makeValridorDirectAddOperation: MakeValridorDirectAddOperationResult?,
  ) : Mutation.Data

  /**
   * Names mirror the selection set in OPERATION_DOCUMENT; challengeUrl is the only field that may
   * be null, while the four amount and fee values are typed Any and are left to the response
   * adapter to build.
   */
  public data class MakeValridorDirectAddOperationResult(
    public val id: String,
    public val hash: String,
    public val operationType: OperationsType,
    public val status: OperationsStatus,
    public val grossAmount: Any,
    public val netAmount: Any,
    public val torrerixFee: Any,
    public val valridorFee: Any,
    public val challengeUrl: String?,
  )

  public companion object {
    /**
     * Both variables are declared as nullable BigNumber, so the document accepts the mutation with
     * either amount missing.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation MakeValridorDirectAddOperation(${'$'}sourceAmount: BigNumber, ${'$'}destAmount: BigNumber) { makeValridorDirectAddOperation(sourceAmount: ${'$'}sourceAmount, destAmount: ${'$'}destAmount) { id hash operationType status grossAmount netAmount torrerixFee valridorFee challengeUrl } }"

    public const val OPERATION_NAME: String = "MakeValridorDirectAddOperation"

    public const val OPERATION_ID: String =
        "3cc0f8032b89423debb6fc3e61e5657c47374e82e1d574d0e45129de27246bab"
  }

  /**
   * The selections taken from MakeValridorDirectAddOperationSelections must cover the same fields
   * the document selects, since both describe one reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
      .selections(MakeValridorDirectAddOperationSelections.__root)
      .build()
}
