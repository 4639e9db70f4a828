package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import camera.CameraInfo
import capture.CaptureMode
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import inquiry.service.InquiryService
import outcome.Outcome
import java.io.File

/**
 * The selfie step: the camera opens (the host reports its properties), the user takes a selfie of each pose the step
 * asks for, each saved to a file, then they are sent to the identity provider. A selfie the provider refuses is
 * taken again with its reason shown; the step ends when the provider has them ([SelfieEvent.FinishEvent]), the user
 * cancels, or a call fails.
 */
internal class SelfieWorkflow(
    private val context: Context,
    private val service: InquiryService,
) : StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>() {

    data class SelfieInput(
        val inquiryId: String,
        val sessionToken: String,
        val cameraProperties: CameraProperties? = null,
        val webRtcConfig: WebRtcConfig = WebRtcConfig(),
        val canRequestPermission: Boolean = true,
        val isDismissed: Boolean = false,
        val kinds: List<Selfie.Kind> = listOf(Selfie.Kind.CENTER),
    )

    /** Where a stream capture sends its video; none: the selfies are pictures. */
    data class WebRtcConfig(val url: String? = null)

    sealed class Output

    sealed class SelfieEvent : Output() {
        object FinishEvent : SelfieEvent()
        object CancelEvent : SelfieEvent()
        data class ErrorEvent(val error: InternalErrorInfo) : SelfieEvent()
    }

    /** What the step shows: the camera starting, the camera taking [kind] ([message]: why the last one was refused), the sending. */
    sealed class Screen {
        class CameraFeed(val onCameraReady: (CameraProperties) -> Unit, val onCancel: () -> Unit) : Screen()
        class Camera(val kind: Selfie.Kind, val message: String?, val onCapture: (Bitmap) -> Unit, val onCancel: () -> Unit) : Screen()
        object Loading : Screen()
    }

    /** The camera that is open, from the properties the host reported. */
    private var camera: CameraInfo? = null

    override fun initialState(props: SelfieInput, snapshot: Snapshot?): SelfieState = SelfieState.WaitForCameraFeed(props.cameraProperties)

    override fun snapshotState(state: SelfieState): Snapshot? = null

    override fun render(renderProps: SelfieInput, renderState: SelfieState, context: RenderContext): Any = when (renderState) {
        is SelfieState.ShowInstructions, is SelfieState.RestartCamera -> {
            context.runningSideEffect("restartCamera") { ResetStateCoroutine(context, this@SelfieWorkflow)(this) }
            Screen.Loading
        }
        is SelfieState.WaitForCameraFeed -> Screen.CameraFeed(
            onCameraReady = { properties ->
                camera = CameraInfo(CameraInfo.Details(properties.size, 0))
                CameraPropertiesHandler(context, this, renderProps, renderState, System.currentTimeMillis()).onCameraProperties(properties)
            },
            onCancel = StopCameraAction(context, this).let { stop -> { stop(); sendEvent(context, SelfieEvent.CancelEvent) } },
        )
        is SelfieState.StartCapture -> {
            context.runningSideEffect("capture") {
                context.actionSink.send(action("capture") {
                    state = SelfieState.Capture(cameraProperties = renderState.cameraProperties, state = renderState, selfies = renderState.selfies, message = renderState.message)
                })
            }
            Screen.Loading
        }
        is SelfieState.Capture -> {
            val kind = renderProps.kinds.getOrElse(renderState.selfies.size) { renderProps.kinds.last() }
            Screen.Camera(
                kind,
                renderState.message,
                onCapture = { image -> SelfieSavedHandler(kind, context, this, renderState, renderProps)(save(image, kind)) },
                onCancel = { stopCamera(); sendEvent(context, SelfieEvent.CancelEvent) },
            )
        }
        is SelfieState.Submit -> {
            context.runningWorker(SelfieWorker(service, renderProps.inquiryId, renderProps.sessionToken, renderState.selfies)) { outcome ->
                action("submitted") {
                    when (outcome) {
                        Outcome.Success -> setOutput(SelfieEvent.FinishEvent)
                        is Outcome.Failure.Refused -> state = SelfieState.StartCapture(cameraProperties = renderState.cameraProperties, message = outcome.reason)
                        is Outcome.Failure.Error -> {
                            state = SelfieState.StartCapture(cameraProperties = renderState.cameraProperties)
                            setOutput(SelfieEvent.ErrorEvent(outcome.info))
                        }
                    }
                }
            }
            Screen.Loading
        }
        else -> Screen.Loading
    }

    /** Saves a selfie to the app's cache; its path. */
    private fun save(image: Bitmap, kind: Selfie.Kind): String {
        val file = File(context.cacheDir, "selfie_${kind.name.lowercase()}_${System.currentTimeMillis()}.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    fun captureMode(input: SelfieInput): CaptureMode = if (input.webRtcConfig.url != null) CaptureMode.Stream else CaptureMode.Photo

    fun stopCamera() {
        camera = null
    }

    fun sendEvent(scope: RenderContext, event: SelfieEvent) {
        scope.actionSink.send(action("event") { setOutput(event) })
    }

    fun reportError(scope: RenderContext, error: InternalErrorInfo) {
        stopCamera()
        sendEvent(scope, SelfieEvent.ErrorEvent(error))
    }

    /** After [image]: the camera for the next pose the step asks for, or, all in, the sending. */
    fun buildCaptureState(capture: SelfieState.Capture, input: SelfieInput, image: Selfie.SelfieImage, selfies: List<Selfie.SelfieImage>, scope: RenderContext): SelfieState {
        val taken = selfies + image
        return if (taken.size < input.kinds.size) capture.copy(selfies = taken, isCapturing = false, message = null, state = capture)
        else SelfieState.Submit(taken, capture.cameraProperties, capture.timestamp, null, capture)
    }

    fun SelfieState.StartCapture.buildSavedState(selfieImage: Selfie.SelfieImage, props: SelfieInput, properties: CameraProperties?, scope: RenderContext): SelfieState =
        buildCaptureState(SelfieState.Capture(cameraProperties = properties, timestamp = startCaptureTimestamp, state = this), props, selfieImage, selfies, scope)

    /** Starts the camera anew, the selfies taken so far dropped. */
    fun resetState(updater: WorkflowAction<SelfieInput, SelfieState, Output>.Updater) {
        updater.state = SelfieState.WaitForCameraFeed(updater.props.cameraProperties)
    }
}

/** The state to come back to: the current one; with [keepTransition] false, a transition stands for the state it leads to. */
internal fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.selfieState(keepTransition: Boolean = true): SelfieState? =
    state.let { if (!keepTransition && it is SelfieState.CaptureTransition) it.nextState else it }

internal fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.currentState(keepTransition: Boolean = true): SelfieState? =
    selfieState(keepTransition)

/** The camera stopped: the step waits for it again ([message], if any, says why). */
internal fun StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext.resetCameraState(message: String?) {
    actionSink.send(action("resetCamera") { state = if (message == null) SelfieState.WaitForCameraFeed(props.cameraProperties) else SelfieState.ShowInstructions(message) })
}

/** Ends the step: with no [error] the user left it, else it failed. */
internal fun StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext.finishSelfie(error: InternalErrorInfo?) {
    actionSink.send(action("finish") { setOutput(error?.let { SelfieWorkflow.SelfieEvent.ErrorEvent(it) } ?: SelfieWorkflow.SelfieEvent.CancelEvent) })
}
