/*
 * Defines a GraphQL query that asks the server for one drareraSignedUrl string, built from three
 * String arguments, and plugs it into the Apollo Kotlin runtime through the Query interface. The
 * runtime calls serializeVariables to write the three properties as JSON variables. It sends the
 * document text or its id. It parses the reply with the adapter from adapter() into Data.
 * rootField links the compiled selection set from DrareraSignedUrlRootQuery to the schema's query
 * type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ExchangeInputAdapter
import app.graphql.adapter3.DrareraSignedUrlAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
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
) : Query<DrareRaSignedUrlQuery.Data> {
  override fun adapter(): Adapter<Data> = Adapters.obj(DrareraSignedUrlAdapter)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      QueryType.type).selections(DrareraSignedUrlRootQuery.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // ExchangeInputAdapter receives this whole query object, so the JSON variable names are
    // produced there and not in this class.
    ExchangeInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The field is a non-null String, so Data can only hold a reply that actually contains
   * drareraSignedUrl.
   */
  public data class Data(
    public val drareraSignedUrl: String,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "db0a67c0e7d491b24c467afee18cf86021b6369175b3ebb344d3bb79205c8682"

    /**
     * The backslash escapes keep each $name as literal GraphQL variable syntax instead of a Kotlin
     * string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query DrareRaSignedUrl(\$sourceAmount: String!, \$paymentMethodCategoryId: String!, \$redirectUrl: String!) { drareraSignedUrl(sourceAmount: \$sourceAmount, paymentMethodCategoryId: \$paymentMethodCategoryId, redirectUrl: \$redirectUrl) }"

    public const val OPERATION_NAME: String = "DrareRaSignedUrl"
  }
}
