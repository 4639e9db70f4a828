/*
 * Reads and writes the category of the funds payment methods list query, which has an id and an
 * optional translationTag. id is required and goes through the adapter that customScalarAdapters
 * returns for UuidType.type, typed here as String. translationTag uses the nullable String adapter
 * for StringType.type.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.operations.FundsPaymentMethodsListQuery.Category
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object TranslatableRefResponseAdapter : Adapter<FundsPaymentMethodsListQuery.Category>
  {
    val RESPONSE_NAMES: List<String> = listOf("id", "translationTag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
      var id: String? = null
      var translationTag: String? = null
      while(true) {
        // selectName gives 0 for id and 1 for translationTag, and anything else ends the loop. A
        // repeated name keeps its last value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
          1 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without an id, the !! throws NullPointerException. An object with an id but no
      // translationTag gives a Category with that id and a null translationTag.
      return Category(id!!, translationTag)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Category
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("translationTag")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
          value.translationTag)
    }
  }
