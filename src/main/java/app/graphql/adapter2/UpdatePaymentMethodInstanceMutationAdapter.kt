/*
 * Reads and writes the data of EditPaymentMethodMutation, whose one field,
 * updatePaymentMethodInstance, is an object or null. Both directions go through
 * FundsPaymentMethodInstanceAdapter wrapped by obj(true) and nullable(). nullable() handles JSON
 * null, obj opens and closes the object around the inner adapter, and true buffers the object so
 * the inner adapter's rewind can read it twice.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.EditPaymentMethodMutation
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdatePaymentMethodInstanceMutationAdapter :
    Adapter<EditPaymentMethodMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("updatePaymentMethodInstance")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditPaymentMethodMutation.Data {
    var updatePaymentMethodInstance: EditPaymentMethodMutation.UpdatePaymentMethodInstance? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without the buffered obj(true), the rewind inside FundsPaymentMethodInstanceAdapter
        // would have no stored object to return to.
        0 -> updatePaymentMethodInstance =
            FundsPaymentMethodInstanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves the field null, the same as an explicit JSON null.
    return EditPaymentMethodMutation.Data(updatePaymentMethodInstance)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditPaymentMethodMutation.Data,
  ) {
    writer.name("updatePaymentMethodInstance")
    // The same wrapper chain is used for writing, so a null value becomes JSON null and a present
    // one is written as a full object.
    FundsPaymentMethodInstanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.updatePaymentMethodInstance)
  }
}
