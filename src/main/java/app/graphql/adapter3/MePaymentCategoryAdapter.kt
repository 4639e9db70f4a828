package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.SecurityHubResponseAdapter as FundsMeAdapter
import app.graphql.adapter3.ProviderInfoAdapter as FundsPaymentMethodCategoryAdapter
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FundsPaymentMethodsListQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both top-level fields are nullable, so either may be absent without failing.
 */
public object MePaymentCategoryAdapter : b_2<FundsPaymentMethodsListQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "me",
      "paymentMethodCategory",
  )

  /**
   * Fields are matched by their index in RESPONSE_NAMES, so that list and the branches must stay
   * in step.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      FundsPaymentMethodsListQuery.Data {
    var _me: FundsPaymentMethodsListQuery.Me? = null
    var _paymentMethodCategory: FundsPaymentMethodsListQuery.PaymentMethodCategory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _me = d_2.b(d_2.d(FundsMeAdapter, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        1 -> _paymentMethodCategory = d_2.b(d_2.d(FundsPaymentMethodCategoryAdapter, false, 1,
            null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its field null and raises no error.
    return FundsPaymentMethodsListQuery.Data(
      _me,
      _paymentMethodCategory,
    )
  }

  /**
   * Writes both keys every time, with null when a value is absent.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: FundsPaymentMethodsListQuery.Data,
  ) {
    writer.name("me")
    d_2.b(d_2.d(FundsMeAdapter, false, 1, null)).toJson(writer,
        customScalarAdapters, value.me)

    writer.name("paymentMethodCategory")
    d_2.b(d_2.d(FundsPaymentMethodCategoryAdapter, false, 1, null)).toJson(writer,
        customScalarAdapters, value.paymentMethodCategory)
  }
}
