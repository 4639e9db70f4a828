/*
 * Handles the front-camera permission result. A grant marks the front camera ready, and a refusal
 * leads to instructions, a cancel event or an error event.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionProps
import permission.PermissionStatus

private class PermissionResultFrontCameraReducer(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val input: SelfieWorkflow.SelfieInput,
  private val feed: SelfieState.WaitForCameraFeed,
  private val props: PermissionProps,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    if (props.result.status == PermissionStatus.PermissionGranted) {
      // Copies the WaitForCameraFeed given at construction rather than the current state, so all
      // other fields reflect that snapshot.
      context.state = feed.copy(isFrontCameraReady = true)
    } else {
      // Order matters here: canRequestPermission is checked first, so a dismissed input that
      // cannot request permission still goes to the instructions.
      when {
        !input.canRequestPermission -> context.state = SelfieState.ShowInstructions(null)
        // The event branches leave the state unchanged and report only through sendEvent.
        input.isDismissed -> workflow.sendEvent(scope, SelfieWorkflow.SelfieEvent.CancelEvent)
        else -> workflow.sendEvent(
          scope,
          SelfieWorkflow.SelfieEvent.ErrorEvent(
            InternalErrorInfo.PermissionErrorInfo("User rejected camera permissions for the selfie flow.")
          )
        )
      }
    }
  }
}
