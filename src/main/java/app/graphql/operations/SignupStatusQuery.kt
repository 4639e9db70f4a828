/*
 * Describes a GraphQL query with no variables that fetches the signed-in user's sign-up status in
 * one root field. Apollo calls id, document and name to build the request, and serializeVariables
 * writes nothing. SignupStatusAdapter parses the JSON into SignupStatusData, and rootField gives
 * the normalized cache the compiled selections. The class holds no state, so equals and hashCode
 * make every instance the same query.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.SignupStatusAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The user's Bridge sign-up (KYC, terms, endorsements and virtual accounts), as
 * data.kyc.ApolloSignupStatusRepository sends it; adapters SignupStatusAdapter and
 * CustomerStatusAdapter, selections app.query.BridgeRetailUserKycStatusQuery.
 */
class SignupStatusQuery : Query<SignupStatusQuery.SignupStatusData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables; the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<SignupStatusData> = SignupStatusAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type).selections(app.query.BridgeRetailUserKycStatusQuery.__root).build()

  /**
   * Any SignupStatusQuery equals any other, since there are no fields to compare; null or any
   * other class gives false.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == SignupStatusQuery::class.java

  /**
   * Every instance hashes to the same constant, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = SignupStatusQuery::class.hashCode()

  /**
   * bridgeRetailUserSignupStatus is null whenever the server answers null for that field.
   */
  data class SignupStatusData(val bridgeRetailUserSignupStatus: SignupStatus?) : Query.Data

  /**
   * There is one nullable property per field selected in the document, in the same order. Statuses
   * arrive as plain strings, not enums.
   */
  data class SignupStatus(
    val kycStatus: String?,
    val tosStatus: String?,
    val kycLink: String?,
    val tosLink: String?,
    val bankAccountNumber: String?,
    val bridgeCustomerId: String?,
    val virtualAccountId: String?,
    val rejectionReasonTranslationTag: String?,
    val sepaEndorsementRequested: Boolean?,
    val sepaEndorsementStatus: String?,
    val eurVirtualAccountId: String?,
    val baseEndorsementStatus: String?,
  )

  companion object {
    const val OPERATION_ID: String = "7676ca0c0624bf5ece38ed087f2193d41903281a71c8cd640b0d070a8e4053e1"

    const val OPERATION_NAME: String = "SignupStatus"

    /**
     * This is a const, unlike ScoreInput's getter. Adding a field to this selection needs the same
     * field in SignupStatus and SignupStatusAdapter, or the parsed object will not carry it.
     */
    const val OPERATION_DOCUMENT: String =
      "query SignupStatus { bridgeRetailUserSignupStatus { kycStatus tosStatus kycLink tosLink bankAccountNumber bridgeCustomerId virtualAccountId rejectionReasonTranslationTag sepaEndorsementRequested sepaEndorsementStatus eurVirtualAccountId baseEndorsementStatus } }"
  }
}
