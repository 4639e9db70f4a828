/*
 * Reads and writes the PaymentMethodsInstance object of PaymentMethodInstanceByPuriQuery as a
 * required __typename plus the fields of the funds payment method instance fragment. The fragment
 * itself is parsed and written by FundsPaymentMethodInstanceFragmentImpl_ResponseAdapter. This
 * adapter only captures __typename and rewinds, so the fragment adapter reads the same object from
 * its start. On output both share one writer, so __typename comes first and the fragment fields
 * follow in the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.FundsPaymentMethodInstanceFragmentImpl_ResponseAdapter
import app.graphql.operations.PaymentMethodInstanceByPuriQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FundsPaymentMethodAdapter :
    Adapter<
      PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance
    > {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val fundsPaymentMethodInstanceFragment =
        FundsPaymentMethodInstanceFragmentImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename, the !! below throws NullPointerException, and this happens
    // after the fragment has already been read.
    return PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance(
      __typename = __typename!!,
      fundsPaymentMethodInstanceFragment = fundsPaymentMethodInstanceFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodInstanceByPuriQuery.PaymentMethodsInstance
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type)
        .toJson(writer, customScalarAdapters, value.__typename)
    FundsPaymentMethodInstanceFragmentImpl_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.fundsPaymentMethodInstanceFragment)
  }
}
