/*
 * Describes the CancelEnterprisePayin mutation, which takes one id and returns a nullable Boolean.
 * Apollo calls serializeVariables to write that id through CancelEnterprisePayinInputAdapter. It
 * sends the document or OPERATION_ID, then decodes the reply into Data through the adapter()
 * result. The only shared values are the constants in the companion object.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.CancelEnterprisePayinDataAdapter
import app.graphql.adapter2.CancelEnterprisePayinInputAdapter
import app.schema.MutationSchema
import app.selections.CancelEnterprisePayinSelections
import com.apollographql.apollo3.api.json.JsonWriter

public data class CancelEnterprisePayinMutation(
  public val cancelEnterprisePayinId: String,
) : Mutation<CancelEnterprisePayinMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> {
    return Adapters.obj(
      CancelEnterprisePayinDataAdapter)
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The document binds $cancelEnterprisePayinId, typed UUID!, to the field's id argument. The
    // Kotlin value is a plain String, so its UUID format is not checked in this class.
    CancelEnterprisePayinInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Names the root "data" on the mutation type with the generated selections, matching the single
   * field in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CancelEnterprisePayinSelections.__root).build()

  /**
   * cancelEnterprisePayin is nullable, so callers must treat null apart from true and false.
   */
  public data class Data(
    public val cancelEnterprisePayin: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "a4bd4848e82e6f88894110f3b57ea784a534954b20c3863811ddac1614a5650c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CancelEnterprisePayin(${'$'}cancelEnterprisePayinId: UUID!) { cancelEnterprisePayin(id: ${'$'}cancelEnterprisePayinId) }"

    public const val OPERATION_NAME: String = "CancelEnterprisePayin"
  }
}
