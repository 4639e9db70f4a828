package com.google.android.gms.vision

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Stand-in for Play services' vision camera source (com.google.android.gms:play-services-vision is
 * not served and needs Google Play services): the device camera's preview shown on a surface, each
 * preview frame handed to the detector.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(
    private val detector: Detector<*>,
    private val previewWidth: Int,
    private val previewHeight: Int,
    private val autoFocus: Boolean,
) {
    private var camera: Camera? = null

    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        if (camera != null) return this
        val opened = runCatching { Camera.open() }.getOrNull() ?: throw IOException("The camera could not be opened")
        val parameters = opened.parameters
        // Only an exact size match is set, else the camera keeps its default; Play services picks
        // the nearest supported size.
        parameters.supportedPreviewSizes?.firstOrNull { it.width == previewWidth && it.height == previewHeight }
            ?.let { parameters.setPreviewSize(it.width, it.height) }
        if (autoFocus && parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        opened.parameters = parameters
        opened.setPreviewDisplay(holder)
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            // Detection runs here on the preview callback, not on a separate thread as in Play
            // services.
            if (data != null) detector.receiveFrame(Frame.Builder().setImageData(data, size.width, size.height).build())
        }
        opened.startPreview()
        camera = opened
        return this
    }

    fun stop() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /** Stops the preview and gives the camera back. */
    fun release() = stop()

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var width = 1024
        private var height = 768
        private var autoFocus = false

        fun setRequestedPreviewSize(width: Int, height: Int) = apply { this.width = width; this.height = height }

        fun setAutoFocusEnabled(enabled: Boolean) = apply { autoFocus = enabled }

        fun build() = CameraSource(detector, width, height, autoFocus)
    }
}
