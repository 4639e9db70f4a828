/*
 * Converts an Ancestor entry of SelsaRenFilterModalQuery between JSON and
 * SelsaRenFilterModalQuery.Ancestor, holding an id read through the UuidType scalar adapter, an
 * optional translation tag and the __typename. fromJson accepts the three names in any order and
 * checks the required ones only after the loop ends. toJson writes them back in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.SelsaRenFilterModalQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TranslationTagResponseAdapter : Adapter<SelsaRenFilterModalQuery.Ancestor> {
   val RESPONSE_NAMES = listOf("id", "translationTag", "__typename")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelsaRenFilterModalQuery.Ancestor {
      var id: kotlin.String? = null
      var translationTag: kotlin.String? = null
      var __typename: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            // Wrapped by Adapters.nullable, unlike id, so a null translationTag is accepted on read and write.
            1 -> translationTag = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            // __typename is matched at index 2 like any other field, so it may appear before or
            // after id in the response.
            2 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // id and __typename are forced with !!, so an object lacking either one throws at this
      // point, while a missing translationTag just stays null.
      return SelsaRenFilterModalQuery.Ancestor(
         id = id!!,
         translationTag = translationTag,
         __typename = __typename!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelsaRenFilterModalQuery.Ancestor) {
      writer.name("id")
         customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("translationTag")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.translationTag)
      // __typename is written last, after the data fields, following the list order rather than
      // the order in which fields arrived.
      writer.name("__typename")
         customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
   }
}
