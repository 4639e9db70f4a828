/*
 * Describes the WithReferrals GraphQL query, which takes no variables and fetches the me field's
 * referrer and referral progress along with the referral program settings. The name, id and text
 * come from the companion object. MeReferralsAdapter parses responses into the nested Data
 * classes, and the root field's selections come from ReferralsQuery.__root.
 */
package app.graphql.operations

import app.graphql.adapter3.MeReferralsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.ReferralsQuery
import app.schema.OperationsType
import app.schema.QueryType

class WithReferralsQuery : QueryOperation<WithReferralsQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(MeReferralsAdapter)

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

  override fun rootField(): CompiledField {
    return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(ReferralsQuery.__root).build()
  }

  /**
   * The class has no properties, so every instance is interchangeable and equality depends on the
   * class alone. Two separately constructed queries compare equal, which they would not under the
   * default identity-based equals.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == WithReferralsQuery::class

  /**
   * Hashing the class object gives all equal instances the same hash code, which keeps the
   * equals/hashCode contract.
   */
  override fun hashCode(): Int = WithReferralsQuery::class.hashCode()

  /**
   * Both top-level fields are nullable, so a response may carry settings without a user, or a user
   * without settings.
   */
  data class Data(
    val me: Me?,
    val referralsSettings: ReferralsSettings?,
  ) : Operation.Builder

  data class Me(
    val id: String,
    val referrer: Referrer?,
    val referrals: Referrals?,
  )

  data class Referrer(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
  )

  data class Referrals(
    val id: String,
    val shouldGiveReward: Boolean?,
    val progressData: ProgressData?,
  )

  /**
   * inviterReward is filled from the server field inviteeReward through the alias in the query
   * text, so this Kotlin name differs from the schema's field name.
   */
  data class ReferralsSettings(
    val tierLevel: Int?,
    val operationsGoal: Int?,
    val volumeGoal: Double?,
    val referrerReward: Double?,
    val inviterReward: Double?,
    val minAmount: Double?,
    val operationType: OperationsType?,
  )

  /**
   * volume is typed Any?, so its runtime type depends on how the adapter decodes it, while
   * tierLevel and completedOperations are nullable Ints.
   */
  data class ProgressData(
    val tierLevel: Int?,
    val completedOperations: Int?,
    val volume: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "fa539f15137af5edbdd715c271499ce9d4fbf7430a110563546f29ab77836e9f"

    const val OPERATION_NAME: String = "WithReferrals"

    /**
     * The selections and the alias in this text determine the response shape that the nested Data
     * classes mirror.
     */
    val OPERATION_DOCUMENT: String
      get() = "query WithReferrals { me { id referrer { id firstName lastName email } referrals { id shouldGiveReward progressData { tierLevel completedOperations volume } } } referralsSettings { tierLevel operationsGoal volumeGoal referrerReward inviterReward: inviteeReward minAmount operationType } }"
  }
}
