/*
 * Writes the variables of CategoriesQuery as JSON; reading them back raises an error. text, lang
 * and startAt are always written. operationType, restrictions and unlisted are optional and are
 * written only when present.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CategoriesQuery
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

internal object TextInputAdapter : Adapter<CategoriesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesQuery =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesQuery) {
      writer.name("text")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.text)
      writer.name("lang")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.lang)
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.startAt)
      // Checking for Optional.Present separates an omitted variable, which produces no key at all,
      // from one that was set. The same rule is repeated for restrictions and unlisted.
      if (value.operationType is com.apollographql.apollo3.api.Optional.Present) {
        writer.name("operationType")
        CurrencyIdScalarAdapter.present().toJson(writer, customScalarAdapters, value.operationType)
      }
      if (value.restrictions is com.apollographql.apollo3.api.Optional.Present) {
        writer.name("restrictions")
        // restrictions may be null as a whole or may contain null strings, as the two nullable
        // wrappers around list allow. For example, Present(listOf("a", null)) writes ["a",null].
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.restrictions)
      }
      if (value.unlisted is com.apollographql.apollo3.api.Optional.Present) {
        writer.name("unlisted")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.unlisted)
      }

    }
}
