/*
 * Defines a GraphQL query that asks the server whether an identity value is a peer identity for a
 * given operation ID. As with the other operations, the runtime identifies the query through
 * name(), id() and document(). It writes both constructor fields as variables through
 * IdentityInputAdapter, then decodes the single Boolean result with PeerIdentityAdapter.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.IdentityInputAdapter
import app.graphql.adapter3.PeerIdentityAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schema.QueryType

data class IsPeerIdentityQuery(
  val identityValue: String,
  val operationId: String
) : Query<IsPeerIdentityQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IdentityInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PeerIdentityAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(app.query.IsPeerIdentityQuery.__root).build()

  data class Data(
    val isPeerIdentity: Boolean?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "1f2a11320232a571e2dddcf87ac1bfbb4e097538197bd5bf18fc83f63114e353"

    val OPERATION_DOCUMENT: String
      get() = "query isPeerIdentity(${'$'}identityValue: String!, ${'$'}operationId: String!) { isPeerIdentity(identityValue: ${'$'}identityValue, operationId: ${'$'}operationId) }"

    /**
     * The operation name is lowercase here and must match the name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "isPeerIdentity"
  }
}
