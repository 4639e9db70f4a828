/*
 * Defines the GraphQL query that fetches one enterprise payin by purchase id, together with the
 * typed result it is read into. When the query runs, serializeVariables writes purchaseId into the
 * request variables. The response is then parsed through EnterprisePayinAdapter into Data, which
 * holds the nested data classes below. rootField describes the same selection set for the
 * normalized cache.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.EnterprisePayinAdapter
import app.graphql.adapter3.PurchaseIdInputAdapter2
import app.query.EnterprisePayinQuery
import app.schema.EnterprisePayinStatus
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

data class GetEnterprisePayinQuery(val purchaseId: String) : Query<GetEnterprisePayinQuery.Data> {
  /**
   * obj() wraps EnterprisePayinAdapter as an object adapter, and that wrapped adapter builds Data
   * from the response JSON.
   */
  override fun adapter(): Adapter<Data> = EnterprisePayinAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * PurchaseIdInputAdapter2 takes this whole query instance, so the purchaseId property is what
   * fills the $purchaseId variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PurchaseIdInputAdapter2.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is named "data" on QueryType and uses the selections from
   * EnterprisePayinQuery.__root, so it must match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      QueryType.type).selections(EnterprisePayinQuery.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "40d88a996008c86a2dbd244e652dc5422615849e31982325bea694dd2d875110"

    const val OPERATION_NAME: String = "GetEnterprisePayin"

    // The \$ escapes keep $purchaseId literal in the query text. The aliases partner and
    // purchaseItems become the property names in EnterprisePayin.
    val OPERATION_DOCUMENT: String
      get() = "query GetEnterprisePayin(\$purchaseId: UUID!) { enterprisePayin(id: \$purchaseId) { id createdAt updatedAt partner: enterpriseUser { __typename ... on Auth__OperationUser { id firstName lastName preferences { profile { avatar } } } } status code amount { amount } description confirmationUri cancelUri failureUri purchaseItems: items { id amount quantity description } } }"
  }

  /**
   * Because amount is typed Any?, callers must cast it themselves.
   */
  data class Amount(val amount: Any?)

  data class Data(val enterprisePayin: EnterprisePayin?) : Query.Data

  data class EnterprisePayin(
    val id: String,
    val createdAt: Date?,
    val updatedAt: Date?,
    val partner: Partner?,
    val status: EnterprisePayinStatus?,
    val code: String?,
    val amount: Amount?,
    val description: String?,
    val confirmationUri: String?,
    val cancelUri: String?,
    val failureUri: String?,
    val purchaseItems: List<PurchaseItem?>?
  )

  data class OnAuth__OperationUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val preferences: Preferences?
  )

  /**
   * onAuth__OperationUser is filled only when __typename is Auth__OperationUser, because of the
   * inline fragment. For any other type it is null.
   */
  data class Partner(
    val __typename: String,
    val onAuth__OperationUser: OnAuth__OperationUser?
  )

  data class Preferences(val profile: Profile?)

  data class Profile(val avatar: String?)

  /**
   * Every item field is non-null, but the list itself and its elements may be null.
   */
  data class PurchaseItem(
    val id: String,
    val amount: Any,
    val quantity: Int,
    val description: String
  )
}
