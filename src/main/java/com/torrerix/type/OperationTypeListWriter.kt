/*
 * Turns each operation type into its rawValue string item, in list order; null elements become
 * null items and are not dropped.
 */
package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

class OperationTypeListWriter(private val values: List<OperationType?>) : ListWriter {
  override fun write(listItemWriter: ListItemWriter) {
    for (value in values) {
       listItemWriter.writeString(value?.rawValue)
    }
  }
}
