package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.r_2
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionProps
import permission.PermissionStatus

private class PermissionResultBackCameraReducer(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
  private val input: SelfieWorkflow.SelfieInput,
  private val feed: SelfieState.WaitForCameraFeed,
  private val props: PermissionProps,
) : (r_2.c_2) -> Unit {
  /**
   * Granted marks only the back camera ready; refusal goes to instructions when permission cannot
   * be requested, cancel when dismissed, otherwise a permission error.
   */
  override fun invoke(context: r_2.c_2) {
    if (props.result.status == PermissionStatus.PermissionGranted) {
      context.e(feed.copy(isBackCameraReady = true))
    } else {
      when {
        !input.canRequestPermission -> context.e(SelfieState.ShowInstructions(null))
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
