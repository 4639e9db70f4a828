/*
 * Re-exports Apollo Kotlin runtime types, adapter constants and adapter helpers under this
 * package, so generated code imports them from one place. Type aliases only rename. The Adapters
 * object and the top-level vals and functions forward to the same Apollo values. nullable, list,
 * obj and present each wrap one adapter in another. These helpers appear as Adapters members, as
 * extensions and as top-level functions, so both Kotlin call styles and Java callers resolve. The
 * top-level constants cover Any, Boolean, Int and Double only; String and Float are reached
 * through Adapters. The file-wide Suppress keeps aliases that nothing uses from warning.
 */
@file:Suppress("unused")

package app.graphql.runtime

import com.apollographql.apollo3.api.Adapter as ApolloAdapter
import com.apollographql.apollo3.api.evaluate as apolloEvaluate
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent

/*
 * The names under which the generated GraphQL code reaches Apollo Kotlin's runtime
 * (com.apollographql.apollo3, 3.8.5) from this package. Each stands for the real Apollo class or
 * function of the same name.
 */

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
/**
 * Apollo's Optional tells an absent input value apart from an explicit null.
 */
typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>
typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias EnumType = com.apollographql.apollo3.api.EnumType
typealias CustomScalarType = com.apollographql.apollo3.api.CustomScalarType
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
typealias ApolloResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
/**
 * This alias shadows kotlin.Error inside this package, so code here that means Kotlin's class has
 * to qualify it.
 */
typealias Error = com.apollographql.apollo3.api.Error
/**
 * It comes from Apollo's normalized-cache package, so the module needs that library as well as the
 * api one.
 */
typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Spreads the vararg back out, because a vararg can't be passed on directly as another vararg.
 */
fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)

/**
 * Forwards to Apollo's evaluate extension, which decides a boolean condition from the set of
 * variables, the object's typename and the response path. This lets generated code call it as a
 * plain function.
 */
fun evaluate(
    expression: com.apollographql.apollo3.api.BooleanExpression<com.apollographql.apollo3.api.BTerm>,
    variables: Set<String>,
    typename: String?,
    adapterContext: com.apollographql.apollo3.api.AdapterContext,
    path: List<Any>?,
) = expression.apolloEvaluate(variables, typename, adapterContext, path)

/**
 * The Adapters facade of Apollo (top-level functions and adapter constants of Adapters.kt), under
 * their real names.
 */
object Adapters {
  // In an object, @JvmField turns each value into a static field, so Java reads
  // Adapters.StringAdapter without a getter.
  @JvmField val StringAdapter: ApolloAdapter<String> = com.apollographql.apollo3.api.StringAdapter
  @JvmField val IntAdapter: ApolloAdapter<Int> = com.apollographql.apollo3.api.IntAdapter
  @JvmField val DoubleAdapter: ApolloAdapter<Double> = com.apollographql.apollo3.api.DoubleAdapter
  @JvmField val FloatAdapter: ApolloAdapter<Float> = com.apollographql.apollo3.api.FloatAdapter
  @JvmField val BooleanAdapter: ApolloAdapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
  @JvmField val AnyAdapter: ApolloAdapter<Any> = com.apollographql.apollo3.api.AnyAdapter
  // The Nullable* fields take their types from Apollo's own declarations instead of stating them,
  // as the fields above do.
  @JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
  @JvmField val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter
  @JvmField val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
  @JvmField val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter
  @JvmField val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

  // The bound T : Any is needed because nullable turns an Adapter<T> into an Adapter<T?>.
  @JvmStatic fun <T : Any> nullable(adapter: ApolloAdapter<T>) = adapter.apolloNullable()
  @JvmStatic fun <T> list(adapter: ApolloAdapter<T>) = adapter.apolloList()
  // buffered defaults to false, as in Apollo; true makes Apollo buffer the object's JSON before
  // the wrapped adapter reads it.
  @JvmStatic fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
  @JvmStatic fun <T> present(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
  // optional is a second name for present: both return adapter.apolloPresent().
  @JvmStatic fun <T> optional(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
}

// Adapter constants imported one by one
val AnyAdapter = Adapters.AnyAdapter
val BooleanAdapter = Adapters.BooleanAdapter
val IntAdapter = Adapters.IntAdapter
val DoubleAdapter = Adapters.DoubleAdapter
val NullableAnyAdapter = Adapters.NullableAnyAdapter
val NullableBooleanAdapter = Adapters.NullableBooleanAdapter
val NullableIntAdapter = Adapters.NullableIntAdapter
val NullableDoubleAdapter = Adapters.NullableDoubleAdapter

// Adapter extensions
fun <T : Any> ApolloAdapter<T>.nullable() = apolloNullable()
/**
 * These are extension forms, called as adapter.list() or adapter.obj(buffered).
 */
fun <T> ApolloAdapter<T>.list() = apolloList()
fun <T> ApolloAdapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)
/** Adapters.kt functions in their call form (`nullable(adapter)`, `obj(adapter)`, `list(adapter)`). */
@JvmName("nullableOf") fun <T : Any> nullable(adapter: ApolloAdapter<T>) = adapter.apolloNullable()
@JvmName("objOf") fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
@JvmName("listOf") fun <T> list(adapter: ApolloAdapter<T>) = adapter.apolloList()
@JvmName("presentOf") fun <T> present(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
/**
 * optional again returns the same present wrapper as presentOf.
 */
@JvmName("optionalOf") fun <T> optional(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
