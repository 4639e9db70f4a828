/*
 * Maps the parent object of a payment method instance, which carries an id and an optional
 * lazyBankSelection flag. fromJson reads the two keys in any order, and toJson writes them back
 * with the same adapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Parent]
 */
object LazyBankSelectionAdapter: Adapter<FundsPaymentMethodInstance.Parent> {
  val RESPONSE_NAMES = listOf(
    "id",
    "lazyBankSelection",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodInstance.Parent {
    var id_: kotlin.String? = null
    var lazyBankSelection_: kotlin.Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id_ = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // Adapters.NullableBooleanAdapter gives a nullable Boolean, so a missing or null lazyBankSelection is kept as null.
        1 -> lazyBankSelection_ = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required. Input such as {"lazyBankSelection": true} with no id throws at id_!!,
    // while input holding only an id gives lazyBankSelection = null.
    return FundsPaymentMethodInstance.Parent(id = id_!!, lazyBankSelection = lazyBankSelection_)
  }

  /**
   * lazyBankSelection is written even when null, using the same nullable adapter as fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodInstance.Parent) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("lazyBankSelection")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lazyBankSelection)
  }
}
