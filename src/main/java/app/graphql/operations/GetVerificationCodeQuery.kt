/*
 * Defines a GraphQL query operation with no variables that fetches a verification code result with
 * its id, verified flag and metadata. Companion constants supply the name, text and identifier.
 * Responses are parsed into Data by the object adapter built from VerificationCodeResultAdapter,
 * and rootField binds VerificationCodeQuery's selections to the query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.VerificationCodeResultAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.QueryType
import app.query.VerificationCodeQuery

@Suppress("NAME_SHADOWING")
class GetVerificationCodeQuery() : Query<GetVerificationCodeQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * No variables exist, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  // Wraps the response adapter as an object adapter with its default options
  override fun adapter(): Adapter<Data> = Adapters.obj(VerificationCodeResultAdapter)

  /**
   * Equality depends only on the exact class, since instances carry no state; hashCode follows the
   * same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetVerificationCodeQuery::class.java

  override fun hashCode(): Int = GetVerificationCodeQuery::class.hashCode()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(VerificationCodeQuery.__root)
      .build()

  /**
   * All three fields are nullable, so callers must check each before use, and metadata arrives as
   * an org.json JSONObject rather than a typed class.
   */
  data class GetVerificationCode(public val id: String?, public val verified: Boolean?, public val metadata: org.json.JSONObject?)

  data class Data(public val getVerificationCode: GetVerificationCode?) : Query.Data

  companion object {
    const val OPERATION_ID: String = "96ff62ccd883994d087f4e2aa50ce57344c9edc88727cf7d501de9f9678b932b"

    const val OPERATION_NAME: String = "GetVerificationCode"

    /**
     * The text here must match the fields of GetVerificationCode for the response to map onto it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetVerificationCode { getVerificationCode { id verified metadata } }"
  }
}
