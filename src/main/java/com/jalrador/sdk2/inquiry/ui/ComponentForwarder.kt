/*
 * Adapts a component callback that returns any value into one returning Unit, passing the
 * component through and discarding the result.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

internal class ComponentForwarder(
  private val forward: (UiComponent) -> Any,
) : (UiComponent) -> Unit {
  override fun invoke(component: UiComponent) {
    forward(
      component
    )
  }
}
