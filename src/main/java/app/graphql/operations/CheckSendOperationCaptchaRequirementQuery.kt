/*
 * Describes a GraphQL query without variables that asks whether a captcha is required and, for a
 * send operation, fetches its gt, challenge and success values. Apollo uses document(), id() and
 * name() to send the request and rootField() to know the selection set. Parsing is delegated to
 * the adapter, which builds Data → CaptchaIsRequired → SendOperation.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CaptchaAdapter
import app.query.CaptchaQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CheckSendOperationCaptchaRequirementQuery() : Query<CheckSendOperationCaptchaRequirementQuery.Data> {
  data class SendOperation(
    val gt: String, 
    val challenge: String, 
    val success: Int
  )

  /**
   * sendOperation is nullable, so callers must handle a response in which the nested object is
   * absent.
   */
  data class CaptchaIsRequired(
    val sendOperation: SendOperation?
  )

  data class Data(
    val captchaIsRequired: CaptchaIsRequired
  ): Query.Data

  override fun adapter(): Adapter<Data> = CaptchaAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  // The query has no variables, so every instance is equal.
  override fun equals(other: Any?): Boolean = other?.javaClass == CheckSendOperationCaptchaRequirementQuery::class.java

  /**
   * Hashing the class rather than any field keeps this consistent with equals: every instance
   * gives the same value.
   */
  override fun hashCode(): Int = CheckSendOperationCaptchaRequirementQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
    .selections(CaptchaQuery.__root)
    .build()

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  companion object {
    const val OPERATION_ID: String = "e054ab12c83652184fde622505e7c5920e3deb6db3594c5369a8dca9227f9b11"

    const val OPERATION_NAME: String = "CheckSendOperationCaptchaRequirement"

    /**
     * The text must stay in step with the data classes and with the CaptchaQuery.__root selections
     * used by rootField().
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckSendOperationCaptchaRequirement { captchaIsRequired { sendOperation { gt challenge success } } }"
  }
}
