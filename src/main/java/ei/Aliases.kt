package ei

/* R8 and renamed names of Apollo Kotlin's JSON reader and writer (com.apollographql.apollo3.api.json). */

typealias f_2 = com.apollographql.apollo3.api.json.JsonReader
typealias g_2 = com.apollographql.apollo3.api.json.JsonWriter
typealias h_2 = com.apollographql.apollo3.api.json.MapJsonReader
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
