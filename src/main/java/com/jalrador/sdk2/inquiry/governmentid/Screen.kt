package com.jalrador.sdk2.inquiry.governmentid

import android.graphics.Bitmap
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent
import kotlinx.parcelize.Parcelize

/** What the government-id step shows: the choice of id, the camera for one side, the review of a capture, a wait. */
sealed class Screen {
    /** The frame drawn over the camera for a side. */
    sealed class Overlay : Parcelable {
        @Parcelize object Barcode : Overlay()
        @Parcelize object Rectangle : Overlay()
        @Parcelize object Passport : Overlay()
        @Parcelize object GenericFront : Overlay()
        @Parcelize object CornersOnly : Overlay()
        /** The provider's own image drawn over the camera. */
        @Parcelize internal data class Custom(val image: RemoteImageComponent) : Overlay()
    }

    class ChooseIdScreen(val configs: List<IdConfig>, val message: String?, val onSelect: (IdConfig) -> Unit, val onClose: () -> Unit) : Screen()

    /** The camera for [side]; [message] says why the last capture was not taken. */
    class CameraScreen(
        val side: IdConfig.Side,
        val overlay: Overlay,
        val message: String?,
        val onCapture: (Bitmap) -> Unit,
        val onCaptureFailed: () -> Unit,
        val onClose: () -> Unit,
    ) : Screen()

    class ReviewScreen(val image: Bitmap, val message: String?, val onSubmit: () -> Unit, val onRetake: () -> Unit, val onClose: () -> Unit) : Screen()

    object Loading : Screen()
}
