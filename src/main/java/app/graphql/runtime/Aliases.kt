@file:Suppress("unused")

package app.graphql.runtime

import com.apollographql.apollo3.api.Adapter as ApolloAdapter
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.evaluate as apolloEvaluate
import com.apollographql.apollo3.api.toUpload as apolloToUpload
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.notNull as apolloNotNull
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent

/*
 * The names under which the generated GraphQL code reaches Apollo Kotlin's runtime
 * (com.apollographql.apollo3, 3.8.5): R8's short names (x_2, b_2, ...) and the renamed ones
 * (CustomScalarAdapters, Optional, Types, ...). Each stands for the real Apollo class.
 */

// R8 names (the same letters stand under package ai)
typealias x_2 = com.apollographql.apollo3.api.CustomScalarAdapters
typealias b_2<T> = com.apollographql.apollo3.api.Adapter<T>
typealias o_2 = com.apollographql.apollo3.api.CompiledField
typealias T_2<V> = com.apollographql.apollo3.api.Optional<V>
typealias W_2<D> = com.apollographql.apollo3.api.Query<D>
typealias M_2<D> = com.apollographql.apollo3.api.Mutation<D>
typealias P = com.apollographql.apollo3.api.ObjectType
typealias J_2 = com.apollographql.apollo3.api.InterfaceType
typealias Y_2 = com.apollographql.apollo3.api.UnionType
typealias C_2 = com.apollographql.apollo3.api.EnumType
typealias y_2 = com.apollographql.apollo3.api.CustomScalarType
typealias g_2<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias D_2 = com.apollographql.apollo3.api.Error
typealias Z_2 = com.apollographql.apollo3.api.Upload

/** Operation (R8 `Q_2`); its `a_2` is the data of any operation, query or mutation alike. */
interface Q_2 {
  interface a_2 : com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data
}

/** CompiledGraphQL (R8 `q_2`): `a` = list, `b` = notNull. */
object q_2 {
  @JvmStatic fun a(type: CompiledType) = type.apolloList()
  @JvmStatic fun b(type: CompiledType) = type.apolloNotNull()
}

/** BooleanExpressions (R8 `k_2`): `a` = evaluate, `c` = possibleTypes. */
object k_2 {
  @JvmStatic fun c(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)
  @JvmStatic fun a(
      expression: com.apollographql.apollo3.api.BooleanExpression<com.apollographql.apollo3.api.BTerm>,
      variables: Set<String>,
      typename: String?,
      adapterContext: com.apollographql.apollo3.api.AdapterContext,
      path: List<Any>?,
  ) = expression.apolloEvaluate(variables, typename, adapterContext, path)
}

/** FileUpload (R8 `H_2`): `a` = File.toUpload(contentType). */
object H_2 {
  @JvmStatic fun a(file: java.io.File, contentType: String) = file.apolloToUpload(contentType)
}

// Renamed names
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>
typealias ObjectType = com.apollographql.apollo3.api.ObjectType
typealias EnumType = com.apollographql.apollo3.api.EnumType
typealias CustomScalarType = com.apollographql.apollo3.api.CustomScalarType
typealias Query<D> = com.apollographql.apollo3.api.Query<D>
typealias ApolloResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
typealias Error = com.apollographql.apollo3.api.Error
typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy

/** CompiledGraphQL under its renamed names: notNull / nonNull, list. */
object Types {
  @JvmStatic fun notNull(type: CompiledType) = type.apolloNotNull()
  @JvmStatic fun nonNull(type: CompiledType) = type.apolloNotNull()
  @JvmStatic fun list(type: CompiledType) = type.apolloList()
}

/** CompiledGraphQL, second renamed name. */
object FieldTypes {
  @JvmStatic fun notNull(type: CompiledType) = type.apolloNotNull()
  @JvmStatic fun list(type: CompiledType) = type.apolloList()
}

fun possibleTypes(vararg typenames: String) = com.apollographql.apollo3.api.possibleTypes(*typenames)

fun evaluate(
    expression: com.apollographql.apollo3.api.BooleanExpression<com.apollographql.apollo3.api.BTerm>,
    variables: Set<String>,
    typename: String?,
    adapterContext: com.apollographql.apollo3.api.AdapterContext,
    path: List<Any>?,
) = expression.apolloEvaluate(variables, typename, adapterContext, path)

/**
 * The Adapters facade of Apollo (top-level functions and adapter constants of Adapters.kt), under
 * the real names and the R8 letters (see [d_2]).
 */
object Adapters {
  @JvmField val StringAdapter: ApolloAdapter<String> = com.apollographql.apollo3.api.StringAdapter
  @JvmField val IntAdapter: ApolloAdapter<Int> = com.apollographql.apollo3.api.IntAdapter
  @JvmField val DoubleAdapter: ApolloAdapter<Double> = com.apollographql.apollo3.api.DoubleAdapter
  @JvmField val FloatAdapter: ApolloAdapter<Float> = com.apollographql.apollo3.api.FloatAdapter
  @JvmField val BooleanAdapter: ApolloAdapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
  @JvmField val AnyAdapter: ApolloAdapter<Any> = com.apollographql.apollo3.api.AnyAdapter
  @JvmField val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
  @JvmField val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter
  @JvmField val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
  @JvmField val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter
  @JvmField val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

  @JvmStatic fun <T : Any> nullable(adapter: ApolloAdapter<T>) = adapter.apolloNullable()
  @JvmStatic fun <T> list(adapter: ApolloAdapter<T>) = adapter.apolloList()
  @JvmStatic fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
  @JvmStatic fun <T> present(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
  @JvmStatic fun <T> optional(adapter: ApolloAdapter<T>) = adapter.apolloPresent()

  // R8 letters, as in d_2
  @JvmField val a = StringAdapter
  @JvmField val b = IntAdapter
  @JvmField val f = BooleanAdapter
  @JvmField val g = AnyAdapter
  @JvmField val k = NullableIntAdapter
  @JvmField val l = NullableBooleanAdapter
  @JvmField val m = NullableAnyAdapter
  @JvmStatic fun <T> a(adapter: ApolloAdapter<T>) = list(adapter)
  @JvmStatic fun <T : Any> b(adapter: ApolloAdapter<T>) = nullable(adapter)
  @JvmStatic fun <T> c(adapter: ApolloAdapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
  @JvmStatic fun <T> d(adapter: ApolloAdapter<T>, buffered: Boolean = false, mask: Int = 0, marker: Any? = null) = obj(adapter, buffered)
  @JvmStatic fun <T> e(adapter: ApolloAdapter<T>) = present(adapter)
}

/** The Adapters facade under its R8 name (the same letters stand in [Adapters]). */
object d_2 {
  @JvmField val a = Adapters.StringAdapter
  @JvmField val b = Adapters.IntAdapter
  @JvmField val c = Adapters.DoubleAdapter
  @JvmField val f = Adapters.BooleanAdapter
  @JvmField val g = Adapters.AnyAdapter
  @JvmField val i = Adapters.NullableStringAdapter
  @JvmField val j = Adapters.NullableDoubleAdapter
  @JvmField val k = Adapters.NullableIntAdapter
  @JvmField val l = Adapters.NullableBooleanAdapter
  @JvmField val m = Adapters.NullableAnyAdapter
  @JvmStatic fun <T> a(adapter: ApolloAdapter<T>) = adapter.apolloList()
  @JvmStatic fun <T : Any> b(adapter: ApolloAdapter<T>) = adapter.apolloNullable()
  @JvmStatic fun <T> c(adapter: ApolloAdapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
  @JvmStatic fun <T> d(adapter: ApolloAdapter<T>, buffered: Boolean = false, mask: Int = 0, marker: Any? = null) = adapter.apolloObj(buffered)
  @JvmStatic fun <T> e(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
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

// Adapter extensions: the real names and the R8 name of obj()
fun <T : Any> ApolloAdapter<T>.nullable() = apolloNullable()
fun <T> ApolloAdapter<T>.list() = apolloList()
fun <T> ApolloAdapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)
/** R8 name of obj() with its default. */
fun <T> ApolloAdapter<T>.d(buffered: Boolean = false) = apolloObj(buffered)

/** Adapters.kt functions in their call form (`nullable(adapter)`, `obj(adapter)`, `list(adapter)`). */
@JvmName("nullableOf") fun <T : Any> nullable(adapter: ApolloAdapter<T>) = adapter.apolloNullable()
@JvmName("objOf") fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
@JvmName("listOf") fun <T> list(adapter: ApolloAdapter<T>) = adapter.apolloList()
@JvmName("presentOf") fun <T> present(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
@JvmName("optionalOf") fun <T> optional(adapter: ApolloAdapter<T>) = adapter.apolloPresent()
