/*
 * Holds the parsed prediction list; each entry becomes a Suggestion.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Meta(
  val predictions: List<Suggestion>
)
