package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import connection.ConnectionState

/** The government-id step's shared steps: closing it, the connection while a camera waits, the capture settings. */
internal object ActionHelpers {
    fun dismiss(scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext) {
        scope.actionSink.send(action<Input, GovernmentIdState, Output>("dismiss") { setOutput(Output.Close) })
    }

    fun applyConnectivity(scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext, connectivity: NetworkConnectivity) {
        scope.actionSink.send(action<Input, GovernmentIdState, Output>("connectivity") {
            val waiting = state as? GovernmentIdState.WaitForAutocapture ?: return@action
            state = waiting.copy(connectivityState = if (connectivity.isConnected) ConnectionState.Connected else ConnectionState.Disconnected)
        })
    }

    /** The capture config of the id that has a side keyed [sideId]. */
    fun captureConfigFor(props: Input, sideId: String): CaptureConfig? =
        props.configs.firstOrNull { config -> config.sides.any { it.side.key == sideId } }?.let { CaptureConfig.IdCaptureConfig(it) }

    /** Auto-capture runs when the settings allow it and the chosen id has rules for it; else [default]. */
    fun autocaptureEnabled(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater, default: Boolean): Boolean {
        val config = updater.state.selectedConfig ?: return default
        return updater.props.settings.autocaptureEnabled && config.sides.any { it.autoCaptureConfig.ruleSet.rules.isNotEmpty() }
    }
}

internal const val NO_CONNECTION = "No connection. Check your network and submit again."

/** Sends the reviewed capture with the others of the id when the device is online; else says so on the review. */
internal fun Input.reviewImage(
    state: GovernmentIdState.ReviewImageState,
    scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    connectivity: NetworkConnectivity,
) {
    scope.actionSink.send(action<Input, GovernmentIdState, Output>("review") {
        if (!connectivity.isConnected) {
            SetErrorMessageAction(NO_CONNECTION)(this)
            return@action
        }
        val config = this.state.selectedConfig ?: return@action
        this.state = GovernmentIdState.Submit(config, state.captured + state.capturedImage)
    })
}
