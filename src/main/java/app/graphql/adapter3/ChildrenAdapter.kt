/*
 * Converts the Data of the payment method form category children query, whose only field,
 * children, is a nullable list of nullable entries. TranslationAdapter, wrapped as an object
 * adapter, reads and writes each entry. The list and each element may be null, so fromJson returns
 * null children when the field is absent instead of failing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodFormCategoryChildrenQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

internal object ChildrenAdapter : Adapter<PaymentMethodFormCategoryChildrenQuery.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFormCategoryChildrenQuery.Data {
    var children: List<PaymentMethodFormCategoryChildrenQuery.Child?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> children = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TranslationAdapter)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaymentMethodFormCategoryChildrenQuery.Data(
      children = children
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFormCategoryChildrenQuery.Data) {
    writer.name("children")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TranslationAdapter)))).toJson(writer, customScalarAdapters, value.children)
  }

  val RESPONSE_NAMES: List<String> = listOf("children")
}
