/*
 * Holds optional paging arguments for recent send activity; the marshaller writes page and perPage
 * only when each is defined, so two absent values send an empty object.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Operations__RecentSendActivityInput(
  val page: Input<Int> = Input.absent(),
  val perPage: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (page.defined) {
      writer.writeInt("page", page.value)
    }
    if (perPage.defined) {
      writer.writeInt("perPage", perPage.value)
    }

  }
}
