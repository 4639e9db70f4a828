/*
 * Runs the government-id step as a state machine over GovernmentIdState. render maps each state to
 * a Screen and turns UI callbacks into actions sent through the context's action sink. Captures
 * build up in the states' captured lists as the sides advance. Submit hands them to
 * GovernmentIdWorker, whose result either emits an Output or sends the step back to the first
 * side's Capture.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.net.ConnectivityManager
import capture.CaptureWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.Capture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewSelectedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.Submit
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import inquiry.service.InquiryService

/** Whether the device is online now. */
internal class NetworkConnectivity(private val context: Context) {
    /**
     * activeNetworkInfo is deprecated platform API, hence the suppression. When there is no active
     * network, the device counts as offline.
     */
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}

/**
 * The government-id step: the id to capture is chosen (at once when the step accepts one kind), each of its sides is
 * captured by the host's camera and reviewed, then the captures are sent to the identity provider. A capture the
 * provider refuses is taken again with its reason shown; the step ends when the provider has them all
 * ([Output.Finished]), the user closes it, or the provider can't be reached.
 */
internal class GovernmentIdWorkflow(
    val context: Context,
    private val service: InquiryService,
    val connectivity: NetworkConnectivity = NetworkConnectivity(context),
) : StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Screen>() {

    data class Input(val inquiryId: String, val sessionToken: String, val configs: List<IdConfig>, val settings: Settings = Settings())

    data class Settings(val autocaptureEnabled: Boolean = false)

    sealed class Output {
        object Finished : Output()
        object Close : Output()
        object Fallback : Output()
        data class CaptureError(val error: CaptureWorker.CaptureError) : Output()
        /**
         * Passes the worker's Failure on unchanged, so the parent gets its network message.
         */
        data class Error(val failure: GovernmentIdWorker.Result.Failure) : Output()
    }

    /**
     * Every run starts at the id choice and ignores any snapshot. snapshotState returns null, so
     * nothing is restored.
     */
    override fun initialState(props: Input, snapshot: Snapshot?): GovernmentIdState = ChooseCaptureMethod()

    override fun snapshotState(state: GovernmentIdState): Snapshot? = null

    override fun render(renderProps: Input, renderState: GovernmentIdState, context: RenderContext): Screen = when (renderState) {
        is ChooseCaptureMethod -> {
            // A side effect keyed by name keeps running while render keeps asking for it, and is
            // cancelled once this state stops being rendered.
            context.runningSideEffect("selectConfig") { ConfigSelectionJob(renderProps, this@GovernmentIdWorkflow, renderState, context)(this) }
            // onSelect hands the rendered state to startCapture, which acts only if that state is
            // still current.
            Screen.ChooseIdScreen(
                renderProps.configs,
                renderState.error,
                onSelect = { startCapture(renderState, context, renderProps, it, defaultMethod = false) },
                onClose = CloseAction(context),
            )
        }
        is Capture -> {
            // A side that is missing from the config's list falls back to a rectangle overlay.
            val side = renderState.selectedConfig.sideConfig(renderState.side)
            Screen.CameraScreen(
                renderState.side,
                side?.overlay ?: Screen.Overlay.Rectangle,
                renderState.error,
                onCapture = { image ->
                    context.actionSink.send(action("captured") {
                        // Earlier sides' captures stay in captured. The side's key becomes the
                        // image id, which review uses to find the next side.
                        state = ReviewCapturedImage(renderState.selectedConfig, CapturedImage(renderState.side.key, image), renderState.captured)
                    })
                },
                onCaptureFailed = {
                    val error = CaptureWorker.CaptureError(InternalErrorInfo.CameraErrorInfo("The camera gave no image."), isRecoverable = true)
                    context.actionSink.send(action(update = RecoverableErrorAction(CaptureWorker.CaptureResult.Failed(error), this, context)))
                },
                onClose = DismissAction(context),
            )
        }
        is ReviewCapturedImage -> review(renderProps, renderState, renderState.selectedConfig, renderState.error, context)
        is ReviewSelectedImage -> review(renderProps, renderState, renderState.selectedConfig, renderState.error, context)
        is WaitForAutocapture -> {
            context.runningSideEffect("launchCamera") { LaunchForwardingJob(context, this@GovernmentIdWorkflow)(this) }
            Screen.Loading
        }
        is Submit -> {
            // doesSameWorkAs keeps one upload running across re-renders in Submit. Only the
            // bitmaps are passed, not their side ids.
            context.runningWorker(GovernmentIdWorker(service, renderProps.inquiryId, renderProps.sessionToken, renderState.images.map { it.image })) { result ->
                action("submitted") {
                    // Both a refusal and a failure restart from the first side with an empty
                    // captured list. Example: on a front-and-back id whose back is refused, the
                    // user captures the front again.
                    val first = Capture(renderState.selectedConfig, renderState.selectedConfig.sides.first().side)
                    when (result) {
                        GovernmentIdWorker.Result.Success -> setOutput(Output.Finished)
                        is GovernmentIdWorker.Result.Refused -> state = first.copy(error = result.reason)
                        is GovernmentIdWorker.Result.Failure -> {
                            // The state is reset and Error is emitted in the same action, so the
                            // parent is told while this step already sits at the first side.
                            state = first
                            setOutput(Output.Error(result))
                        }
                    }
                }
            }
            Screen.Loading
        }
    }

    /** The capture shown before it is sent: the next side's camera follows, or, the last side in, the sending. */
    private fun review(input: Input, state: GovernmentIdState, config: IdConfig, message: String?, context: RenderContext): Screen {
        // Both callers pass ReviewCapturedImage or ReviewSelectedImage, and both implement
        // ReviewImageState.
        val review = state as GovernmentIdState.ReviewImageState
        // The side after the captured one. Example: with sides [front, back], a front capture
        // gives back, and a back capture gives index 2, which getOrNull turns into null.
        val next = config.sides.getOrNull(config.sides.indexOfFirst { it.side.key == review.capturedImage.id } + 1)
        return Screen.ReviewScreen(
            review.capturedImage.image,
            message,
            onSubmit = if (next != null && state is ReviewCapturedImage) {
                // Only a fresh camera capture with a side still to come goes through
                // WaitForAutocapture.
                WaitForAutocaptureLaunchAction(context, this, state, CaptureConfig.IdCaptureConfig(config), input)
            } else {
                // A selected image, or the last side's capture, goes through
                // ReviewImageStateLauncher instead.
                ReviewImageStateLauncher(input, state, context, this)
            },
            onRetake = { context.actionSink.send(action("retake") { state.let { this.state = Capture(config, it.sideOf(), review.captured) } }) },
            onClose = SubmitCloseAction(context),
        )
    }

    /**
     * Finds the Side whose key matches the capture's id. first throws if no Side has that key.
     */
    private fun GovernmentIdState.sideOf(): IdConfig.Side =
        IdConfig.Side.values().first { it.key == (this as GovernmentIdState.ReviewImageState).capturedImage.id }

    /** Opens the camera for the first side of [selectedConfig]. */
    fun startCapture(state: GovernmentIdState, scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext, input: Input, selectedConfig: IdConfig, defaultMethod: Boolean) {
        scope.actionSink.send(action<Input, GovernmentIdState, Output>("startCapture") {
            // If the state changed since render, the selection is dropped. For example, a second
            // tap after the first has already opened Capture does nothing.
            if (this.state == state) this.state = Capture(selectedConfig, selectedConfig.sides.first().side)
        })
    }

    fun notifyOutput(scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext, output: Output) {
        // Outputs can only be set from inside a WorkflowAction, so this wraps setOutput in an
        // action.
        scope.actionSink.send(action<Input, GovernmentIdState, Output>("output") { setOutput(output) })
    }

    /** A side is in and the next side's camera opens, with the captures so far. */
    fun forwardAction(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Each early return here and below leaves the state unchanged: the state is not waiting,
        // has no config, or has no side after the captured one.
        val waiting = updater.state as? WaitForAutocapture ?: return
        val config = waiting.selectedConfig ?: return
        val next = config.sides.getOrNull(config.sides.indexOfFirst { it.side.key == waiting.captured.id } + 1) ?: return
        // The next Capture's list holds only the waiting capture.
        updater.state = Capture(config, next.side, listOf(waiting.captured))
    }
}
