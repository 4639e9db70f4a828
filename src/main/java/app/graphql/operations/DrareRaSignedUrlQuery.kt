package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ExchangeInputAdapter
import app.graphql.adapter3.DrareraSignedUrlAdapter
import app.graphql.runtime.Q_2
import app.graphql.runtime.W_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.query.DrareraSignedUrlQuery as DrareraSignedUrlRootQuery
import app.schema.QueryType

/**
 * Variables for the DrareRaSignedUrl query; all three are non-null Strings because the document
 * declares each as String!.
 */
public data class DrareRaSignedUrlQuery(
  public val sourceAmount: String,
  public val paymentMethodCategoryId: String,
  public val redirectUrl: String,
) : W_2<DrareRaSignedUrlQuery.Data> {
  override fun adapter(): b_2<Data> = d_2.d(DrareraSignedUrlAdapter)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field descriptor named "data" on QueryType from the generated root selections.
   */
  public override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data",
      QueryType.type).selections(DrareraSignedUrlRootQuery.__root).build()

  /**
   * Variables are written in the order the document declares them; renaming a property changes the
   * JSON key sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
    ExchangeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val drareraSignedUrl: String,
  ) : Q_2.a_2

  public companion object {
    /**
     * Hash identifying this exact document; changing the query text without updating it breaks
     * persisted-query lookup.
     */
    public const val OPERATION_ID: String =
        "db0a67c0e7d491b24c467afee18cf86021b6369175b3ebb344d3bb79205c8682"

    public val OPERATION_DOCUMENT: String
      get() =
          "query DrareRaSignedUrl(\$sourceAmount: String!, \$paymentMethodCategoryId: String!, \$redirectUrl: String!) { drareraSignedUrl(sourceAmount: \$sourceAmount, paymentMethodCategoryId: \$paymentMethodCategoryId, redirectUrl: \$redirectUrl) }"

    public const val OPERATION_NAME: String = "DrareRaSignedUrl"
  }
}
