package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes each category id as a string, keeping null elements and their order.
 */
class PaymentMethodCategoryIdsWriter(private val items: List<String?>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in items) {
      listItemWriter.writeString(item)
    }
  }
}
