/*
 * Maps the outcome of a permission request to the document step. A grant opens the camera step
 * only when the capture validator accepts the camera capture value. A rejection or a settings
 * launch clears the step, and any other status leaves the state alone.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import permission.PermissionStatus
import resources.Strings

internal class HandlePermissionResultAction(
  private val permissionProps: PermissionRequestWorkflow.PermissionProps,
  private val workflow: DocumentWorkflow,
  private val state: State
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // Every branch builds on the state passed at construction, not on updater.state, so later
    // changes to the live state are replaced.
    when (permissionProps.result.status) {
      PermissionStatus.PermissionGranted -> {
        val validator = workflow.captureValidator
        // The value to compare against is read from the string resources each time this runs.
        if (validator.isCameraCapture(workflow.resources.getString(Strings.cameraCaptureValue))) {
          updater.state = state.withStep(State.StateStep.CameraRunning)
        } else {
          updater.state = state.withStep(State.StateStep.None)
        }
      }

      PermissionStatus.PermissionRejected,
      PermissionStatus.SettingsLaunched -> {
        updater.state = state.withStep(State.StateStep.None)
      }

      else -> {}
    }
  }
}
