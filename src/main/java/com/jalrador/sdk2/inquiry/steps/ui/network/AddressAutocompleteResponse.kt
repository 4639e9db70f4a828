/*
 * Top-level autocomplete reply that Moshi parses; predictions sit inside meta.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressAutocompleteResponse(
  val meta: Meta
)
