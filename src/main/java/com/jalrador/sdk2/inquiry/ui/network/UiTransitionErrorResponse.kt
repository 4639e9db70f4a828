/*
 * Holds the error list of a failed transition; each error may carry a title and a map of details.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UiTransitionErrorResponse(val errors: List<Error>?) {
  @JsonClass(generateAdapter = true)
  class Error(val title: String?, val details: Map<String, String>?)

  companion object {
    val EMPTY = UiTransitionErrorResponse(emptyList())
  }
}
