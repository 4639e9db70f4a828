@file:Suppress("unused", "NOTHING_TO_INLINE")

package app.apollo

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.MapJsonReader

/*
 * Apollo Kotlin members under the R8 names that this package calls them by (MapJsonReader, `ei.h_2`):
 * `j` = Companion, `a` = buffer, `I` = root.
 */
internal inline val MapJsonReader.Companion.j: MapJsonReader.Companion get() = this
internal inline fun MapJsonReader.Companion.a(reader: JsonReader): MapJsonReader = reader.buffer()
internal inline fun MapJsonReader.I(): Any? = root
