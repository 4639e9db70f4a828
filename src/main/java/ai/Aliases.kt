package ai

/*
 * R8 names of Apollo Kotlin's api classes (com.apollographql.apollo3.api, 3.8.5); the same letters
 * stand under app.graphql.runtime.
 */

typealias x_2 = com.apollographql.apollo3.api.CustomScalarAdapters
typealias b_2<T> = com.apollographql.apollo3.api.Adapter<T>
typealias o_2 = com.apollographql.apollo3.api.CompiledField
typealias u_2 = com.apollographql.apollo3.api.CompiledSelection
typealias m_2 = com.apollographql.apollo3.api.CompiledArgument
typealias w_2 = com.apollographql.apollo3.api.CompiledVariable
typealias p_2 = com.apollographql.apollo3.api.CompiledFragment
typealias n_2 = com.apollographql.apollo3.api.CompiledCondition

/** CompiledGraphQL: `a` = list, `b` = notNull. */
typealias q_2 = app.graphql.runtime.q_2

/** The Adapters facade. */
typealias d_2 = app.graphql.runtime.d_2

/** BooleanExpressions: `a` = evaluate, `c` = possibleTypes. */
typealias k_2 = app.graphql.runtime.k_2
