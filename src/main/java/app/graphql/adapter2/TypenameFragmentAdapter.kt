/*
 * Builds CreateExternalPaymentMethodMutation.Instance from two reads of one JSON object. The first
 * read takes its "__typename"; then, after reader.rewind(), AccountAdapter reads the fields that
 * become fundsPaymentMethodInstanceFragment. toJson mirrors this: it writes __typename and then
 * lets AccountAdapter add its fields to the same object.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter.AccountAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.CreateExternalPaymentMethodMutation
import app.schema.StringType

object TypenameFragmentAdapter : Adapter<CreateExternalPaymentMethodMutation.Instance> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExternalPaymentMethodMutation.Instance {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind comes after the __typename loop and before AccountAdapter reads. The fragment
    // adapter therefore starts from the reader's rewound position, not from where the loop
    // stopped.
    reader.rewind()
    val fundsPaymentMethodInstanceFragment = AccountAdapter.fromJson(reader, customScalarAdapters)

    return CreateExternalPaymentMethodMutation.Instance(
      __typename = __typename!!,
      fundsPaymentMethodInstanceFragment = fundsPaymentMethodInstanceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      CreateExternalPaymentMethodMutation.Instance) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.__typename)
    AccountAdapter.toJson(writer, customScalarAdapters, value.fundsPaymentMethodInstanceFragment)
  }
}
