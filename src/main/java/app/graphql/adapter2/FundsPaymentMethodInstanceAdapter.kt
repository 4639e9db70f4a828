/*
 * Reads and writes the updatePaymentMethodInstance object of EditPaymentMethodMutation, which
 * pairs a __typename string with a fragment handled by AccountAdapter. fromJson reads __typename
 * first, rewinds the reader and lets AccountAdapter read the same object again, so the reader must
 * support rewind. UpdatePaymentMethodInstanceMutationAdapter supplies this by wrapping this
 * adapter in obj(true). toJson writes __typename and then hands the same writer to AccountAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter.AccountAdapter
import app.mutations.EditPaymentMethodMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FundsPaymentMethodInstanceAdapter :
    Adapter<EditPaymentMethodMutation.UpdatePaymentMethodInstance> {
  /**
   * Only __typename is listed, so other keys are not read on this first pass.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditPaymentMethodMutation.UpdatePaymentMethodInstance {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    // After the rewind above, this second pass starts again from the object's first key.
    val fundsPaymentMethodInstanceFragment = AccountAdapter.fromJson(reader,
        customScalarAdapters)
    // The !! throws NullPointerException if __typename never appeared in the object.
    return EditPaymentMethodMutation.UpdatePaymentMethodInstance(
        __typename = __typename!!,
        fundsPaymentMethodInstanceFragment = fundsPaymentMethodInstanceFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditPaymentMethodMutation.UpdatePaymentMethodInstance,
  ) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The fragment output follows __typename, and no new object is opened here.
    AccountAdapter.toJson(writer, customScalarAdapters,
        value.fundsPaymentMethodInstanceFragment)
  }
}
