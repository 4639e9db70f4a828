package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

/**
 * Writes every country id in list order as a string; an empty list yields an empty array.
 * Writes each country id as a string, keeping null elements and their order.
 */
class PeerCountryIdsWriter(private val items: List<String?>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in items) {
      listItemWriter.writeString(item)
    }
  }
}
