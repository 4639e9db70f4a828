/*
 * Action that leaves state and output untouched; it holds no data, so one shared singleton serves
 * every use.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal object EmptyAction : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
  }
}
