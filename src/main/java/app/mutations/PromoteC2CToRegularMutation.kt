/*
 * Wraps the c2cPromoteRegularMatch mutation for one id: IdInputAdapter2 writes the id variable and
 * OperationAdapter3 reads the reply into Data. The document aliases the field as operation, so the
 * Data property is named operation rather than after the field.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.IdInputAdapter2
import app.graphql.adapter2.OperationAdapter3
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.C2cPromoteRegularMatchSelections
import com.apollographql.apollo3.api.json.JsonWriter

data class PromoteC2CToRegularMutation(
    val id: String,
) : VersionedOperation<PromoteC2CToRegularMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "7c80633ebdd1f7b1ee5a42ccd3c42c6173c5d751edff9b9341b0bf7c0ce40792"

    const val OPERATION_NAME: String = "PromoteC2CToRegularOperation"

    /**
     * The field returns a scalar, so the document has no selection set and Data holds a nullable
     * Boolean.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PromoteC2CToRegularOperation(${'$'}id: UUID!) { operation: c2cPromoteRegularMatch(id: ${'$'}id) }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = OperationAdapter3.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    IdInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val operation: Boolean?,
  ) : Operation.Builder {
    override fun toString(): String = "Data(operation=$operation)"
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      MutationSchema.type).selections(C2cPromoteRegularMatchSelections.__root).build()

  /**
   * Replaces the data-class default, which would print PromoteC2CToRegularMutation, with a name
   * matching OPERATION_NAME followed by Mutation.
   */
  override fun toString(): String = "PromoteC2CToRegularOperationMutation(id=$id)"
}
