@file:Suppress("unused", "NOTHING_TO_INLINE")

package app.apollo

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.MapJsonReader

/*
 * Apollo Kotlin members under the R8 names that this package calls them by (MapJsonReader, `ei.h_2`):
 * `j` = Companion, `a` = buffer, `I` = root.
 */
internal inline val MapJsonReader.Companion.j: MapJsonReader.Companion get() = this
// The value at the reader's position, also when the reader is already a buffered (fragment) response,
// which buffer() would hand back whole, its position unread.
@Suppress("UNCHECKED_CAST")
internal inline fun MapJsonReader.Companion.a(reader: JsonReader): MapJsonReader =
    MapJsonReader(AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Map<String, Any?>)
internal inline fun MapJsonReader.I(): Any? = root
