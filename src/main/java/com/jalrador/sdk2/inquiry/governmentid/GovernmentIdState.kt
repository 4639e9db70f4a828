package com.jalrador.sdk2.inquiry.governmentid

import android.graphics.Bitmap
import android.util.Size
import connection.ConnectionState

/** A side's capture: [id] is the side's key. */
data class CapturedImage(val id: String, val image: Bitmap)

/** Where the government-id step stands. */
sealed class GovernmentIdState {
    abstract val selectedConfig: IdConfig?
    open val cameraId: String? get() = null
    open val frameSize: Size? get() = null

    /** Set once a state's camera may open. */
    var ready = false

    /** A state that can show why the last capture was not taken. */
    interface MessageCapable {
        fun withMessage(message: String): GovernmentIdState
    }

    /** A capture shown to the user before it is sent. */
    sealed interface ReviewImageState {
        val capturedImage: CapturedImage
        val captured: List<CapturedImage>
    }

    data class ChooseCaptureMethod(override val selectedConfig: IdConfig? = null, val error: String? = null) : GovernmentIdState(), MessageCapable {
        override fun withMessage(message: String) = copy(error = message)
    }

    data class Capture(
        override val selectedConfig: IdConfig,
        val side: IdConfig.Side,
        val captured: List<CapturedImage> = emptyList(),
        val error: String? = null,
    ) : GovernmentIdState(), MessageCapable {
        override fun withMessage(message: String) = copy(error = message)
    }

    data class ReviewCapturedImage(
        override val selectedConfig: IdConfig,
        override val capturedImage: CapturedImage,
        override val captured: List<CapturedImage> = emptyList(),
        val error: String? = null,
    ) : GovernmentIdState(), ReviewImageState, MessageCapable {
        override fun withMessage(message: String) = copy(error = message)
    }

    data class ReviewSelectedImage(
        override val selectedConfig: IdConfig,
        override val capturedImage: CapturedImage,
        override val captured: List<CapturedImage> = emptyList(),
        val error: String? = null,
    ) : GovernmentIdState(), ReviewImageState, MessageCapable {
        override fun withMessage(message: String) = copy(error = message)
    }

    /** A side is in and the next side's camera is about to open. */
    data class WaitForAutocapture(
        val captured: CapturedImage,
        override val selectedConfig: IdConfig?,
        val backConfig: CaptureConfig,
        val captureConfig: CaptureConfig?,
        override val cameraId: String?,
        override val frameSize: Size?,
        val autocaptureEnabled: Boolean,
        val connectivityState: ConnectionState,
        val autocaptureSetting: Boolean,
        val onLaunchAutocapture: () -> Unit,
    ) : GovernmentIdState()

    /** Every side is in: the captures are being sent to the provider. */
    data class Submit(override val selectedConfig: IdConfig, val images: List<CapturedImage>) : GovernmentIdState()
}

fun GovernmentIdState.messageCapableState(): GovernmentIdState.MessageCapable? = this as? GovernmentIdState.MessageCapable
