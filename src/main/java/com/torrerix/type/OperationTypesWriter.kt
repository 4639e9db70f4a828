/*
 * Writes a list of operation types into a GraphQL input as strings.
 */
package com.torrerix.type

import com.apollographql.apollo.api.internal.InputFieldWriter

class OperationTypesWriter(private val items: List<OperationType?>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    for (item in items) {
      // A null entry is written as null.
      listItemWriter.writeString(item?.rawValue)
    }
  }
}
