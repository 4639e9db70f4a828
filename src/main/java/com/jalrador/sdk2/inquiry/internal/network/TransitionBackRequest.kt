/*
 * Body for a step-back request, wrapping the name of the step being left inside a meta object.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransitionBackRequest(val meta: Meta) {
  @JsonClass(generateAdapter = true)
  class Meta(val fromStep: String)

  companion object {
    fun create(fromStep: String) = TransitionBackRequest(Meta(fromStep))
  }
}
