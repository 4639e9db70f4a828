package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.CancelEnterprisePayinDataAdapter
import app.graphql.adapter2.CancelEnterprisePayinInputAdapter
import app.schema.MutationSchema
import app.selections.CancelEnterprisePayinSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The id is kept as a String here, though the document declares it as UUID!. Equality follows this
 * value.
 */
public data class CancelEnterprisePayinMutation(
  public val cancelEnterprisePayinId: String,
) : M_2<CancelEnterprisePayinMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): b_2<Data> {
    return d_2.d(
      CancelEnterprisePayinDataAdapter,
    )
  }

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: x_2) {
    // Sends cancelEnterprisePayinId, which must match the $cancelEnterprisePayinId variable name
    // in the document.
    CancelEnterprisePayinInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): o_2 =
      com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
        .selections(CancelEnterprisePayinSelections.__root).build()

  public data class Data(
    public val cancelEnterprisePayin: Boolean?,
  ) : Q_2.a_2

  public companion object {
    /**
     * Fixed identifier for this exact document text; update both together.
     */
    public const val OPERATION_ID: String =
        "a4bd4848e82e6f88894110f3b57ea784a534954b20c3863811ddac1614a5650c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CancelEnterprisePayin(${'$'}cancelEnterprisePayinId: UUID!) { cancelEnterprisePayin(id: ${'$'}cancelEnterprisePayinId) }"

    public const val OPERATION_NAME: String = "CancelEnterprisePayin"
  }
}
