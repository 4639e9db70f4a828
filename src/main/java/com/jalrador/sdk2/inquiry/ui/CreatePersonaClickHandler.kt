/*
 * Click callback for the create-persona sheet that sends a CreatePersonaButtonHandler action
 * through the render context's action sink.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class CreatePersonaClickHandler(
  private val host: StatefulWorkflow<InquiryViewModel.Input, UiState, Event, *>.RenderContext,
  private val viewModel: InquiryViewModel,
  private val state: UiState,
) : (CreatePersonaSheetComponent, UiComponent) -> Unit {
  override fun invoke(createReusablePersonaComponent: CreatePersonaSheetComponent, buttonClicked: UiComponent) {
    host.actionSink
      .send(
        viewModel.action(update = CreatePersonaButtonHandler(state, createReusablePersonaComponent, buttonClicked, ))
      )
  }
}
