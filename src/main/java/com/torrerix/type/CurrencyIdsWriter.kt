/*
 * Feeds each currency id to the item writer as a string, in list order, to build one GraphQL list
 * value.
 */
package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

class CurrencyIdsWriter(private val values: List<String>) : ListWriter {
  override fun write(listItemWriter: ListItemWriter) {
    for (value in values) {
       listItemWriter.writeString(value)
    }
  }
}
