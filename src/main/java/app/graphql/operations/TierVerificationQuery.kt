/*
 * Defines the TierVerification query, which asks for the current user's id, status, roles,
 * security hub verification details and migration status, and takes no variables. The runtime
 * reads the request text, name and id through the companion constants. It gets the root field tree
 * from TierVerificationQuerySelections on the root query type. Responses are decoded by adapter(),
 * which wraps MeAdapter, into the nested Data, Me, SecurityHub and MigrationStatus classes.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MeAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.selections.TierVerificationQuerySelections
import app.schema.QueryType

class TierVerificationQuery : QueryOperation<TierVerificationQuery.Data> {
  override fun adapter(): Adapter<Data> = Adapters.obj(MeAdapter,
      false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Any two instances are equal because the query holds no variables, and hashCode stays
   * consistent with that by hashing only the class.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(TierVerificationQuerySelections.__root).build()

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  /**
   * Because me is nullable, a Data value may hold no user at all.
   */
  public data class Data(
    val me: Me?,
  ) : Operation.Builder

  public data class Me(
    val id: String,
    val status: String,
    val roles: List<String?>?,
    val securityHub: SecurityHub?,
    val migrationStatus: MigrationStatus?,
  )

  public data class MigrationStatus(
    val baseMigrationStatus: String?,
    val tierMigrationStatus: String?,
    val acceptedTerms: Boolean?,
  )

  /**
   * Only id is non-null here, so every verification flag, the tier level and the request time may
   * each be absent.
   */
  public data class SecurityHub(
    val id: String,
    val tierLevel: Int?,
    val status: String?,
    val verificationStatus: String?,
    val phoneValidated: Boolean?,
    val watchlistVerified: Boolean?,
    val documentVerified: Boolean?,
    val facialVerified: Boolean?,
    val verificationRequestedAt: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "77fb911284899b506169d8bec553e252cd29adc5167e1124be7d2937234e5951"

    public const val OPERATION_NAME: String = "TierVerification"

    /**
     * A getter that returns the same literal on each call, and its nested fields follow the same
     * order as the properties of Me, SecurityHub and MigrationStatus.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query TierVerification { me { id status roles securityHub { id tierLevel status verificationStatus phoneValidated watchlistVerified documentVerified facialVerified verificationRequestedAt } migrationStatus { baseMigrationStatus tierMigrationStatus acceptedTerms } } }"
  }
}
