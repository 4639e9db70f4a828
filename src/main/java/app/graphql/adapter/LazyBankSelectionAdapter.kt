package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Parent]
 */
object LazyBankSelectionAdapter: b_2<FundsPaymentMethodInstance.Parent> {
  /**
   * The two positions here select the branches in fromJson; keep them in step.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "lazyBankSelection",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FundsPaymentMethodInstance.Parent {
    var id_: kotlin.String? = null
    var lazyBankSelection_: kotlin.Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id_ = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // d_2.l gives a nullable Boolean, so a missing or null lazyBankSelection is kept as null.
        1 -> lazyBankSelection_ = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required; a Parent without it throws here.
    return FundsPaymentMethodInstance.Parent(id = id_!!, lazyBankSelection = lazyBankSelection_)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FundsPaymentMethodInstance.Parent) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("lazyBankSelection")
    d_2.l.toJson(writer, customScalarAdapters, value.lazyBankSelection)
  }
}
