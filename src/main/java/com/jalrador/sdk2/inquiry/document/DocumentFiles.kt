package com.jalrador.sdk2.inquiry.document

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a document's file was had: taken with the camera or picked from the device. */
enum class CaptureMethod { MANUAL, UPLOAD }

/** A document's file: on the device, waiting to be sent ([progress] in percent), or taken by the provider. */
sealed class DocumentFile : Parcelable {
    @Parcelize
    data class Local(val path: String, val captureMethod: CaptureMethod, val progress: Int = 0) : DocumentFile()

    @Parcelize
    data class Remote(val id: String, val url: String, val filename: String) : DocumentFile()
}

/** The picked files, to be sent. */
internal fun List<Uri>.toDocumentFiles(): List<DocumentFile> = map { DocumentFile.Local(it.toString(), CaptureMethod.UPLOAD) }

/** Checks a capture request: the camera runs only for a camera capture on a device that has one. */
class CaptureValidator(private val context: Context) {
    sealed class CaptureEvent {
        /** The camera's picture, saved at [path]. */
        data class Captured(val path: String) : CaptureEvent()
        object Cancelled : CaptureEvent()
    }

    fun isCameraCapture(method: String): Boolean =
        method == CAMERA && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    companion object {
        const val CAMERA = "camera"
    }
}
