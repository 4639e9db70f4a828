/*
 * Models the body of a transition request: data.attributes carries the component parameters, and
 * meta names the component and the step the transition starts from.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

@JsonClass(generateAdapter = true)
class TransitionInquiryRequest(val data: Data, val meta: Meta) {

  @JsonClass(generateAdapter = true)
  class Data(val attributes: Attributes)

  @JsonClass(generateAdapter = true)
  class Attributes(val componentParams: Map<String, String>?)

  @JsonClass(generateAdapter = true)
  class Meta(val fromComponent: String, val fromStep: String)

  companion object {
    /**
     * Copies the component's name into Meta; the componentParams passed here is never null,
     * although Attributes allows null.
     */
    internal fun create(
      fromComponent: UiComponent,
      componentParams: Map<String, String>,
      fromStep: String
    ): TransitionInquiryRequest =
      TransitionInquiryRequest(
        Data(Attributes(componentParams)),
        Meta(fromComponent.name, fromStep)
      )
  }
}
