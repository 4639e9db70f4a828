/*
 * Declares a GraphQL query that fetches the operation errors recorded under
 * getDirectSellDlocalProgress for a single operationId. Apollo gets the name, document and id from
 * the companion constants. The operationId variable is written by OperationIdInputAdapter, and
 * ProgressAdapter parses the response into Data. Nulls can appear at each level: the progress
 * object, its error list and each entry in the list.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.OperationIdInputAdapter
import app.graphql.adapter3.ProgressAdapter
import app.query.DirectSellDlocalProgressQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

public data class GetDirectSellDlocalErrorQuery(
  public val operationId: String,
) : Query<GetDirectSellDlocalErrorQuery.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  /**
   * ProgressAdapter, wrapped by obj(), does the parsing, so its fields and types have to line up
   * with Data and its nested classes below.
   */
  public override fun adapter(): Adapter<Data> = ProgressAdapter.obj()

  /**
   * The selections come from DirectSellDlocalProgressQuery.__root, so they must describe the same
   * fields that OPERATION_DOCUMENT requests.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(DirectSellDlocalProgressQuery.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the whole query; operationId is non-null, as the document's String!
    // variable demands.
    OperationIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val getDirectSellDlocalProgress: GetDirectSellDlocalProgress?,
  ) : Query.Data

  /**
   * Progress of direct sell payment processing
   */
  public data class GetDirectSellDlocalProgress(
    public val operationErrors: List<OperationError?>?,
  )

  /**
   * Only code may be null; errorNumber, httpStatus, description and displayToUser are declared
   * non-null.
   */
  public data class OperationError(
    public val code: String?,
    public val errorNumber: String,
    public val httpStatus: Int,
    public val description: String,
    public val displayToUser: Boolean,
  )

  public companion object {
    /**
     * id() returns this fixed hash, which can identify the operation in place of the full document
     * text.
     */
    public const val OPERATION_ID: String =
        "326b6eeef09f80505dc2af74d1d25b57d0bedd76e23ba6d2fdbc9958a24a1b4b"

    /**
     * The backslashes keep $operationId as a literal GraphQL variable rather than a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetDirectSellDlocalError(\$operationId: String!) { getDirectSellDlocalProgress(operationId: \$operationId) { operationErrors { code errorNumber httpStatus description displayToUser } } }"

    public const val OPERATION_NAME: String = "GetDirectSellDlocalError"
  }
}
