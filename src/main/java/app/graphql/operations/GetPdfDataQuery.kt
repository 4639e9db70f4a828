/*
 * Describes a GraphQL query for one period's PDF summary, which optional month and year variables
 * select. serializeVariables() writes those variables through DateInputAdapter, and adapter()
 * reads the response into PdfDataResponse. The response nests a PdfSummary, which holds totals and
 * a list of PdfOperation rows. Being a data class, the query's equality and hash depend on month
 * and year.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DateInputAdapter
import app.graphql.adapter3.PdfDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.schema.QueryType

/**
 * Each variable can be Absent, present with a number, or present with null; both default to
 * Absent.
 */
data class GetPdfDataQuery(
  val month: Optional<Int?> = Optional.Absent,
  val year: Optional<Int?> = Optional.Absent
) : QueryOperation<GetPdfDataQuery.PdfDataResponse> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole query object is passed, so the adapter reads month and year from its properties.
    DateInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<PdfDataResponse> = PdfDataAdapter.obj()

  /**
   * The root field is named data and typed as the schema query type, and its selections come from
   * PdfDataQuery.__root.
   */
  override fun rootField(): CompiledField {
    val builder = com.apollographql.apollo3.api.CompiledField.Builder(name="data",
        type=QueryType.type).selections(app.query.PdfDataQuery.__root)
    return builder.build()
  }

  companion object {
    const val OPERATION_ID: String = "92fda1c87c2b91492f14a28261bdd38bdd35cf69f49d33daa503e45d8e1ef345"

    const val OPERATION_NAME: String = "GetPdfData"

    /**
     * The dollar signs are escaped so Kotlin does not treat $month and $year as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = ("query GetPdfData(\$month: Int, \$year: Int) { getPdfData(month: \$month, year: \$year) { totalCount startingBalance totalCashin totalCashout endingBalance data { userId operationId hash operationType operationTypeTag isMine status statusLabel paymentMethodTag peer amount currency completedAt amountLabel } } }")
  }

  /**
   * Amounts and timestamps are kept as strings. userId, hash, amount, currency, completedAt and
   * amountLabel are non-null, and the other fields may be null.
   */
  data class PdfOperation(
    val userId: String,
    val operationId: String?,
    val hash: String,
    val operationType: String?,
    val operationTypeTag: String?,
    val isMine: String?,
    val status: String?,
    val statusLabel: String?,
    val paymentMethodTag: String?,
    val peer: String?,
    val amount: String,
    val currency: String,
    val completedAt: String,
    val amountLabel: String
  )

  data class PdfDataResponse(
    val getPdfData: PdfSummary?
  ) : Operation.Data

  /**
   * Only totalCount is guaranteed. The balances, the data list and each of its entries may be
   * null.
   */
  data class PdfSummary(
    val totalCount: Int,
    val startingBalance: String?,
    val totalCashin: String?,
    val totalCashout: String?,
    val endingBalance: String?,
    val data: List<PdfOperation?>?
  )
}
