/*
 * Converts the top-level Data of FundsPaymentMethodsListQuery, which holds the nullable me and
 * paymentMethodCategory objects. Both fields are delegated to adapters imported under aliases,
 * FundsMeAdapter and FundsPaymentMethodCategoryAdapter, each wrapped in nullable on read and
 * write. The keys may arrive in either order, because fromJson keeps each in its own local until
 * selectName stops matching.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.SecurityHubResponseAdapter as FundsMeAdapter
import app.graphql.adapter3.ProviderInfoAdapter as FundsPaymentMethodCategoryAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FundsPaymentMethodsListQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MePaymentCategoryAdapter : Adapter<FundsPaymentMethodsListQuery.Data> {
  /**
   * Branch 0 is me and branch 1 is paymentMethodCategory. Reordering this list without changing
   * the when branches would swap the two fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "me",
      "paymentMethodCategory",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FundsPaymentMethodsListQuery.Data {
    var _me: FundsPaymentMethodsListQuery.Me? = null
    var _paymentMethodCategory: FundsPaymentMethodsListQuery.PaymentMethodCategory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _me = Adapters.nullable(Adapters.obj(FundsMeAdapter)).fromJson(reader,
            customScalarAdapters)
        1 -> _paymentMethodCategory = Adapters.nullable(Adapters.obj(FundsPaymentMethodCategoryAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There are no non-null assertions here, so an absent key just leaves the matching field null.
    return FundsPaymentMethodsListQuery.Data(
      _me,
      _paymentMethodCategory,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundsPaymentMethodsListQuery.Data,
  ) {
    // Both keys are written on every call, whatever the field values, in the same order as
    // RESPONSE_NAMES.
    writer.name("me")
    Adapters.nullable(Adapters.obj(FundsMeAdapter)).toJson(writer,
        customScalarAdapters, value.me)

    writer.name("paymentMethodCategory")
    Adapters.nullable(Adapters.obj(FundsPaymentMethodCategoryAdapter)).toJson(writer,
        customScalarAdapters, value.paymentMethodCategory)
  }
}
