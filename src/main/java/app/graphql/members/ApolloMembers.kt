@file:Suppress("unused", "NOTHING_TO_INLINE")

package app.graphql.members

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * Apollo Kotlin members (com.apollographql.apollo3, 3.8.5) under the other names that the
 * generated code of the GraphQL packages calls them by; each forwards to the real member.
 */

// CustomScalarAdapters: adapterFor / adapter = responseAdapterFor
internal inline fun <T : Any> CustomScalarAdapters.adapterFor(type: CustomScalarType) = responseAdapterFor<T>(type)
internal inline fun <T : Any> CustomScalarAdapters.adapter(type: CustomScalarType) = responseAdapterFor<T>(type)
// responseAdapterFor called with its argument named `type` (the real parameter is `customScalar`)
internal inline fun <T : Any> CustomScalarAdapters.responseAdapterFor(type: CustomScalarType) = responseAdapterFor<T>(customScalar = type)

// CompiledField.Builder: directives = condition
internal inline fun CompiledField.Builder.directives(condition: List<CompiledCondition>) = condition(condition)

// Optional: Absent, Present(v), getOptional / optionalOf = presentIfNotNull
internal inline val Optional.Companion.Absent: Optional.Absent get() = Optional.Absent
internal inline fun <V> Optional.Companion.Present(value: V) = Optional.Present(value)
internal inline fun <V> Optional.Companion.getOptional(value: V) = Optional.presentIfNotNull(value)
internal inline fun <V> Optional.Companion.optionalOf(value: V) = Optional.presentIfNotNull(value)

// PresentAdapter: write = toJson
@Suppress("UNCHECKED_CAST")
internal inline fun <T> PresentAdapter<T>.write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<*>) =
    toJson(writer, customScalarAdapters, value as Optional.Present<T>)
// PresentAdapter.toJson given an Optional whose value type the decompiled model lost (Optional<Any?>)
@Suppress("UNCHECKED_CAST")
internal inline fun <T> PresentAdapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<*>) =
    toJson(writer, customScalarAdapters, value as Optional.Present<T>)

// Adapter<T>.toJson given a T? (the generated code writes nullable fields through non-null
// adapters): null is written as JSON null, anything else through the adapter
internal fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
  if (value == null) writer.nullValue() else toJson(writer, customScalarAdapters, value)
}

// The adapter context (and its variables) under the other names the fragment checks use
internal inline val CustomScalarAdapters.schema: AdapterContext get() = adapterContext
internal inline fun CustomScalarAdapters.schema(): AdapterContext = adapterContext
internal inline val CustomScalarAdapters.executionContext: AdapterContext get() = adapterContext
internal inline fun CustomScalarAdapters.context(): AdapterContext = adapterContext
internal inline fun CustomScalarAdapters.resolutionContext(): AdapterContext = adapterContext
internal inline fun AdapterContext.typeMap(): Set<String> = variables()
internal inline fun AdapterContext.typesByName(): Set<String> = variables()
internal inline fun AdapterContext.typeName(): Set<String> = variables()
internal inline fun AdapterContext.typeNames(): Set<String> = variables()
internal inline fun AdapterContext.objectType(): Set<String> = variables()
internal inline fun AdapterContext.supertypes(): Set<String> = variables()
internal inline fun AdapterContext.possibleTypes(): Set<String> = variables()
internal inline val AdapterContext.possibleTypes: Set<String> get() = variables()

// Optional.OptionalCompanion = the companion; FieldBuilder = CompiledField.Builder
internal inline val Optional.Companion.OptionalCompanion: Optional.Companion get() = this
internal fun FieldBuilder(name: String, type: com.apollographql.apollo3.api.CompiledType) = CompiledField.Builder(name, type)

// Adapters.kt extensions for the files that call them without importing them
internal fun <T : Any> com.apollographql.apollo3.api.Adapter<T>.nullable() = com.apollographql.apollo3.api.NullableAdapter(this)
internal fun <T> com.apollographql.apollo3.api.Adapter<T>.list() = com.apollographql.apollo3.api.ListAdapter(this)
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
