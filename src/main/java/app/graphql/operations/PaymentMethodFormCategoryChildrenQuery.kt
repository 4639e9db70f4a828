/*
 * Describes a GraphQL query that takes a starting category id and lists enabled leaf payment
 * method categories, each with its id and translation tag. IdInputAdapter writes the id as the
 * only variable. ChildrenAdapter parses the response into Data, and rootField supplies the
 * selection tree from PaymentMethodCategoriesQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.ChildrenAdapter
import app.graphql.adapter3.IdInputAdapter
import app.query.PaymentMethodCategoriesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two queries are equal exactly when their id strings match.
 */
data class PaymentMethodFormCategoryChildrenQuery(
  public val id: String,
) : Query<PaymentMethodFormCategoryChildrenQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = ChildrenAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    IdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(PaymentMethodCategoriesQuery.__root)
      .build()

  public data class Data(
    public val children: List<Child?>?,
  ) : Query.Data

  public data class Child(
    public val id: String,
    public val translationTag: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "124e27c2e0fbded80b09681af4ced204254ca528492c7953e89bdb83304d440b"

    /**
     * The ${'$'} template puts a literal dollar sign in the query text, giving $id. The field is
     * aliased to children, capped at 10000 results and ordered by id.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PaymentMethodFormCategoryChildrenQuery(${'$'}id: String!) { children: paymentMethodCategories(start: ${'$'}id, leafOnly: true, enabled: true, limit: 10000, orderBy: \"id\") { id translationTag } }"

    public const val OPERATION_NAME: String = "PaymentMethodFormCategoryChildrenQuery"
  }
}
