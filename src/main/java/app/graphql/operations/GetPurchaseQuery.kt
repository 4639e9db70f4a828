/*
 * Describes one GraphQL query that fetches a purchase by id, together with its partner, the
 * partner's user and avatar, and its purchase items. The overridden operation methods give the
 * runtime the query text, name and id. They write the purchaseId variable through
 * PurchaseIdInputAdapter and build the nested Data classes through the adapter from
 * PurchaseFieldAdapter. rootField pairs the schema's query type with the selections in
 * PurchaseQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.PurchaseFieldAdapter
import app.graphql.adapter3.PurchaseIdInputAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.PurchaseQuery
import app.schema.PaymentStatus
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * purchaseId defaults to Optional.Absent, so a query built with no argument marks the variable
 * absent instead of holding a null value.
 */
data class GetPurchaseQuery(val purchaseId: Optional<Any?> = Optional.Absent) : QueryOperation<GetPurchaseQuery.Data> {
  override fun document(): String  = OPERATION_DOCUMENT
  override fun name(): String  = OPERATION_NAME
  override fun id(): String  = OPERATION_ID
  override fun adapter(): Adapter<GetPurchaseQuery.Data> = PurchaseFieldAdapter.obj()
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole operation is passed, not only purchaseId, so the adapter reads the variable from
    // this instance.
    PurchaseIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Purchase(
    val id: String,
    val createdAt: Date?,
    val updatedAt: Date?,
    /**
     * A partner.
     */
    val partner: Partner,
    val status: PaymentStatus,
    val code: String,
    val amount: Any,
    val description: String,
    val confirmationUri: String,
    val cancelUri: String,
    val purchaseItems: List<PurchaseItem?>?
  )

  /**
   * A partner.
   */
  data class Partner(
    val id: String,
    val user: User,
    val name: String
  )

  data class Preferences(
    val profile: Profile?
  )

  data class Profile(
    val avatar: String?
  )

  /**
   * A purchase item.
   */
  data class PurchaseItem(
    val id: String,
    val amount: Any,
    val quantity: Int,
    val description: String
  )

  /**
   * A user.
   */
  data class User(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val preferences: Preferences?
  )

  /**
   * purchase is nullable, so callers must handle a Data whose purchase is null.
   */
  data class Data(
    val purchase: Purchase?
  ) : Operation.Data

  companion object {
    /**
     * The field names and nesting in this text match the data classes above, so a field added here
     * also needs a matching property and adapter support.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPurchase(\$purchaseId: UUID) { purchase(id: \$purchaseId) { id createdAt updatedAt partner { id user { id firstName lastName preferences { profile { avatar } } } name } status code amount description confirmationUri cancelUri purchaseItems { id amount quantity description } } }"

    const val OPERATION_ID: String = "c7dcc556ca24039f00646a4a4d8ca4048bb25510e9aa91bbdb7a6ff39c3ed857"

    const val OPERATION_NAME: String = "GetPurchase"
  }

  /**
   * Builds a root field named data, typed by QueryType.type, whose selections come from
   * PurchaseQuery.__root.
   */
  override fun rootField(): CompiledField {
    return com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QueryType.type)
    .selections(PurchaseQuery.__root)
    .build()  }
}
