/*
 * Defines a GraphQL query operation with no variables that fetches a retail user's signup status
 * record, including its bank, KYC, terms-of-service and EUR account fields. Companion constants
 * supply the operation's name, text and identifier. Responses are parsed into Data by the object
 * adapter built from BridgeRetailUserSignupStatusAdapter. Data holds one nullable
 * BridgeRetailUserSignupStatus, and rootField binds the selections from
 * BridgeRetailUserSignupStatusQuery to the schema's query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.BridgeRetailUserSignupStatusAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date
import app.schema.QueryType
import app.query.BridgeRetailUserSignupStatusQuery

@Suppress("NAME_SHADOWING")
class GetBridgeRetailUserQuery() : Query<GetBridgeRetailUserQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  // Wraps the response adapter as an object adapter with its default options
  override fun adapter(): Adapter<Data> = Adapters.obj(BridgeRetailUserSignupStatusAdapter)

  /**
   * Instances carry no variables or state, so any two instances of exactly this class are equal.
   * The javaClass comparison makes instances of subclasses unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetBridgeRetailUserQuery::class.java

  /**
   * The hash depends only on the class, so every instance hashes alike, which keeps it consistent
   * with equals.
   */
  override fun hashCode(): Int = GetBridgeRetailUserQuery::class.hashCode()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(BridgeRetailUserSignupStatusQuery.__root)
      .build()

  /**
   * The properties follow the names and order of the selection set in OPERATION_DOCUMENT, and only
   * userId is declared non-null.
   */
  data class BridgeRetailUserSignupStatus(
    public val createdAt: Date?,
    public val updatedAt: Date?,
    public val bankName: String?,
    public val bankAddress: String?,
    public val bankRoutingNumber: String?,
    public val bridgeCustomerId: String?,
    public val kycId: String?,
    public val kycLink: String?,
    public val kycStatus: String?,
    public val tosLink: String?,
    public val tosStatus: String?,
    public val userId: String,
    public val bankAccountNumber: String?,
    public val beneficiaryAddress: String?,
    public val eurVirtualAccountId: String?,
    public val eurBankName: String?,
    public val eurBankAddress: String?,
    public val eurBic: String?,
    public val eurIban: String?,
    public val virtualAccountId: String?,
  )

  /**
   * The field is nullable, so callers must handle a response that has no signup status record.
   */
  data class Data(public val bridgeRetailUserSignupStatus: BridgeRetailUserSignupStatus?) : Query.Data

  companion object {
    const val OPERATION_ID: String = "1d21a5061a56db8399c4d8cb377129bf4abb8d2ef605c972049be7d00462a397"

    const val OPERATION_NAME: String = "GetBridgeRetailUser"

    /**
     * The getter returns the query text on each access instead of storing it as a const; its
     * selection set must stay in step with BridgeRetailUserSignupStatus.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBridgeRetailUser { bridgeRetailUserSignupStatus { createdAt updatedAt bankName bankAddress bankRoutingNumber bridgeCustomerId kycId kycLink kycStatus tosLink tosStatus userId bankAccountNumber beneficiaryAddress eurVirtualAccountId eurBankName eurBankAddress eurBic eurIban virtualAccountId } }"
  }
}
