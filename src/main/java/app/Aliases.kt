@file:Suppress("unused")

package app

/* Apollo's JSON writer under the short package name that some generated operations qualify it with. */
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
