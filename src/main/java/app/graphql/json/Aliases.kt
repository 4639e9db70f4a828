package app.graphql.json

/* Apollo Kotlin's JSON reader and writer (com.apollographql.apollo3.api.json). */

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
