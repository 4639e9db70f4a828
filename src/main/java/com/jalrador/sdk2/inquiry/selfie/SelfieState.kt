/*
 * Models the selfie step as a closed set of immutable states, so a `when` over SelfieState can
 * cover every case without an else branch. States pass along the selfies taken so far and the
 * camera's properties. A nested SelfieState field (state, backState or nextState) links one state
 * to another, so a chain of earlier states travels inside the current one. Timestamps that default
 * to System.currentTimeMillis() are read when the state is constructed.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraProperties
import facedetection.FaceDetectionStatus

/**
 * Where the selfie step stands: the camera starting, the capture (hints, countdowns, the capture itself), the
 * captures being sent. [state]/[backState] is the state a back press returns to.
 */
sealed class SelfieState {
    /** Before the camera: why it could not be opened, if it could not. */
    data class ShowInstructions(val message: String?) : SelfieState()

    /**
     * Both camera-ready flags start false, and the state can be built with no arguments, carrying
     * no selfies and no camera properties.
     */
    data class WaitForCameraFeed(
        val cameraProperties: CameraProperties? = null,
        val state: SelfieState? = null,
        val selfies: List<Selfie.SelfieImage> = emptyList(),
        val isFrontCameraReady: Boolean = false,
        val isBackCameraReady: Boolean = false,
    ) : SelfieState()

    /**
     * Unlike most states here, cameraProperties is required and non-null, and backState must be
     * passed explicitly even though it may be null.
     */
    data class WaitForWebRtcSetup(
        val url: String?,
        val cameraProperties: CameraProperties,
        val startTimestamp: Long,
        val backState: SelfieState?,
        val selfies: List<Selfie.SelfieImage>,
        val isReady: Boolean = false,
    ) : SelfieState()

    /**
     * Defaults chain from startCaptureTimestamp. StartCapture() built at time T gives
     * startSelfieTimestamp and startTimeMillis of T as well. state takes whatever backState is, so
     * StartCapture(backState = s).state == s. copy() reuses the values already set and does not
     * read the clock again.
     */
    data class StartCapture(
        val selfies: List<Selfie.SelfieImage> = emptyList(),
        val startCaptureTimestamp: Long = System.currentTimeMillis(),
        val startSelfieTimestamp: Long = startCaptureTimestamp,
        val cameraProperties: CameraProperties? = null,
        val backState: SelfieState? = null,
        val state: SelfieState? = backState,
        val poseHints: List<Selfie.Kind> = emptyList(),
        val startTimeMillis: Long = startCaptureTimestamp,
        val timeoutMillis: Long = 0L,
        val isManual: Boolean = true,
        val isFaceDetected: Boolean = false,
        val faceDetectionFailure: FaceDetectionStatus? = null,
        val message: String? = null,
    ) : SelfieState()

    data class StartCaptureFaceDetected(
        val poseHints: List<Selfie.Kind>,
        val startTimeMillis: Long,
        val cameraProperties: CameraProperties?,
        val timeoutMillis: Long,
        val state: SelfieState?,
    ) : SelfieState()

    /**
     * validationsCompleted, which starts at 0, is the only defaulted field; every other value must
     * be supplied.
     */
    data class CountdownToCapture(
        val countdownSeconds: Int,
        val poseHints: List<Selfie.Kind>,
        val startTimeMillis: Long,
        val cameraProperties: CameraProperties?,
        val timeoutMillis: Long,
        val state: SelfieState?,
        val validationsCompleted: Int = 0,
    ) : SelfieState()

    data class CountdownToManualCapture(
        val cameraProperties: CameraProperties?,
        val countdownSeconds: Int,
        val poseHints: List<Selfie.Kind>,
        val timestamp: Long,
        val isManual: Boolean,
        val timeoutMillis: Long,
        val state: SelfieState?,
    ) : SelfieState()

    /**
     * Holds no selfies and no linked state, so neither travels through this state.
     */
    data class ShowPoseHint(
        val faceHints: List<Selfie.Kind>,
        val poseHints: List<Selfie.Kind>,
        val isManual: Boolean,
        val timeoutMillis: Long,
        val cameraProperties: CameraProperties?,
    ) : SelfieState()

    /** The camera takes the selfie of the next kind the step asks for; [message] says why the last one was not taken. */
    data class Capture(
        val faceHints: List<Selfie.Kind> = emptyList(),
        val poseHints: List<Selfie.Kind> = emptyList(),
        val timestamp: Long = System.currentTimeMillis(),
        val isManual: Boolean = true,
        val timeoutMillis: Long = 0L,
        val cameraProperties: CameraProperties? = null,
        val state: SelfieState? = null,
        val selfies: List<Selfie.SelfieImage> = emptyList(),
        val isCapturing: Boolean = false,
        val progress: Int = 0,
        val message: String? = null,
    ) : SelfieState()

    data class RestartCamera(val backState: SelfieState?) : SelfieState()

    /**
     * nextState may be null, so code that reads the transition must handle having no next state.
     */
    data class CaptureTransition(val nextState: SelfieState?) : SelfieState()

    data class WebRtcFinished(
        val selfies: List<Selfie.SelfieImage>,
        val cameraProperties: CameraProperties?,
        val startTimestamp: Long,
        val webRtcObjectId: String?,
    ) : SelfieState()

    /** The selfies are sent to the identity provider. */
    data class Submit(
        val selfies: List<Selfie.SelfieImage>,
        val cameraProperties: CameraProperties?,
        val startTimestamp: Long,
        val webRtcObjectId: String?,
        val backState: SelfieState?,
    ) : SelfieState()
}
