package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

/**
 * Writes every id in list order as a string; an empty list yields an empty array.
 */
class PaymentMethodCategoryIdsWriter(private val values: List<String>) : ListWriter {
  override fun write(listItemWriter: ListItemWriter) {
    for (value in values) {
       listItemWriter.writeString(value)
    }
  }
}
