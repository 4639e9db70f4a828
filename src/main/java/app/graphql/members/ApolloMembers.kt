@file:Suppress("unused", "NOTHING_TO_INLINE")

package app.graphql.members

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * Apollo Kotlin members (com.apollographql.apollo3, 3.8.5) under the other names that the
 * generated code of the GraphQL packages calls them by; each forwards to the real member.
 */

// Optional: Absent
internal inline val Optional.Companion.Absent: Optional.Absent get() = Optional.Absent

// PresentAdapter.toJson given an Optional whose value type the decompiled model lost (Optional<Any?>)
@Suppress("UNCHECKED_CAST")
internal inline fun <T> PresentAdapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<*>) =
    toJson(writer, customScalarAdapters, value as Optional.Present<T>)

// Adapter<T>.toJson given a T? (the generated code writes nullable fields through non-null
// adapters): null is written as JSON null, anything else through the adapter
internal fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
  if (value == null) writer.nullValue() else toJson(writer, customScalarAdapters, value)
}

// Adapters.kt extensions for the files that call them without importing them
internal fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = com.apollographql.apollo3.api.NullableAdapter(this)
internal fun <T> com.apollographql.apollo3.api.Adapter<T>.obj(buffered: Boolean = false) = com.apollographql.apollo3.api.ObjectAdapter(this, buffered)

// adapterFor<S>() named by the class of a scalar that travels as a string: that scalar's adapter
internal inline fun <reified S : Any> CustomScalarAdapters.adapterFor(): com.apollographql.apollo3.api.Adapter<String> =
  responseAdapterFor(
    when (S::class) {
      app.schema.StringType::class -> app.schema.StringType.type
      app.schema.UuidType::class -> app.schema.UuidType.type
      app.schema.EmailType::class -> app.schema.EmailType.type
      app.schema.LimitedStringSchema::class -> app.schema.LimitedStringSchema.type
      else -> throw IllegalArgumentException("not a string scalar: ${S::class.java.name}")
    }
  )
