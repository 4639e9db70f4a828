/*
 * Defines a GraphQL query that fetches an order preview for one external reference id and maps the
 * reply onto nested data classes. The Apollo runtime writes the single variable through
 * ExternalReferenceInputAdapter. It parses the response with DalrenixOrderPreviewQueryAdapter into
 * Data, GetDalrenixOrderPreview, Collector and the two currency holders. rootField binds the
 * compiled selections from DalrenixOrderPreviewQuery to the schema's query type. The document
 * reuses the CurrencyData fragment for both currencies, which is why LocalCurrency and
 * WalletCurrency share the same shape.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.DalrenixOrderPreviewQueryAdapter
import app.graphql.adapter3.ExternalReferenceInputAdapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.CurrencyData
import app.query.DalrenixOrderPreviewQuery
import app.schema.DalrenixPaymentsOrderPreviewPaymentType
import app.schema.QueryType

public data class GetDalrenixPaymentOrderPreviewQuery(
  public val externalReferenceId: String,
) : Query<GetDalrenixPaymentOrderPreviewQuery.Data> {
  override fun adapter(): Adapter<Data> = Adapters.obj(DalrenixOrderPreviewQueryAdapter)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      QueryType.type).selections(DalrenixOrderPreviewQuery.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The single externalReferenceId property is written as the query's only variable, and in the
    // document it feeds the externalReference argument.
    ExternalReferenceInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * This field is nullable, so a reply may carry no preview for the given reference.
   */
  public data class Data(
    public val getDalrenixOrderPreview: GetDalrenixOrderPreview?,
  ) : Query.Data

  /**
   * Only externalReference and status are non-null here, so a preview missing any other field
   * still fits this class.
   */
  public data class GetDalrenixOrderPreview(
    public val id: String?,
    public val externalReference: String,
    public val status: String,
    public val paymentType: DalrenixPaymentsOrderPreviewPaymentType?,
    public val collector: Collector?,
    public val localTotalAmount: Any?,
    public val localCurrency: LocalCurrency?,
    public val walletTotalAmount: Any?,
    public val walletCurrency: WalletCurrency?,
  )

  public data class Collector(
    public val name: String?,
    public val identificationNumber: String?,
    public val branchOffice: String?,
  )

  /**
   * It pairs __typename with the fields from the CurrencyData fragment, which the document spreads
   * into localCurrency.
   */
  public data class LocalCurrency(
    public val __typename: String,
    public val currencyData: CurrencyData,
  )

  public data class WalletCurrency(
    public val __typename: String,
    public val currencyData: CurrencyData,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "27c15b26259e9df2080673dc56c862d6c8fb61e1b64a8b72abe58e1a54f7e6dd"

    /**
     * The query and the CurrencyData fragment on Catalogs__Currency sit in one string. Each ${'$'}
     * inserts a literal dollar sign for a variable reference.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetDalrenixPaymentOrderPreview(${'$'}externalReferenceId: String!) { getDalrenixOrderPreview(externalReference: ${'$'}externalReferenceId) { id externalReference status paymentType collector { name identificationNumber branchOffice } localTotalAmount localCurrency { __typename ...CurrencyData } walletTotalAmount walletCurrency { __typename ...CurrencyData } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }"

    public const val OPERATION_NAME: String = "GetDalrenixPaymentOrderPreview"
  }
}
