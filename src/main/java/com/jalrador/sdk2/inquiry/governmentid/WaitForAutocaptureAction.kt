/*
 * Update function that moves from a reviewed capture to waiting for the next auto-capture. It
 * builds a fresh WaitForAutocapture from the captured image, the current state's camera data, the
 * passed config and the Input settings, then installs it as the new state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import connection.ConnectionState.Disconnected

internal class WaitForAutocaptureAction(
    private val capturedState: GovernmentIdState,
    private val config: CaptureConfig,
    private val input: Input,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        val currentState = updater.state as? GovernmentIdState ?: return
        // The state passed in at construction must be ReviewCapturedImage, or this throws
        // ClassCastException; it supplies the image and the id used to look up its capture config.
        val captured = capturedState as ReviewCapturedImage
        // Connectivity always starts as Disconnected; the attached WaitForAutocaptureLauncher
        // sends ConnectionStateUpdater, which replaces it with the real value.
        val newState: GovernmentIdState = WaitForAutocapture(
            captured = captured.capturedImage,
            selectedConfig = updater.state.selectedConfig,
            backConfig = config,
            captureConfig = ActionHelpers.captureConfigFor(updater.props, captured.capturedImage.id),
            cameraId = currentState.cameraId,
            frameSize = currentState.frameSize,
            autocaptureEnabled = ActionHelpers.autocaptureEnabled(updater, false),
            connectivityState = Disconnected,
            autocaptureSetting = input.settings.autocaptureEnabled,
            onLaunchAutocapture = WaitForAutocaptureLauncher(scope, workflow),
        )
        // ready is set before the assignment, so the state the runtime sees already has it true.
        newState.ready = true
        updater.state = newState
    }
}
