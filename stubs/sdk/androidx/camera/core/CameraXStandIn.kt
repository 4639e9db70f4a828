// Stand-in for CameraX's image analysis (androidx.camera:camera-core: ImageAnalysis.Analyzer, ImageProxy, ImageInfo),
// which neither the offline repository nor Google's Maven here serves. Only the members the Pix code reader's
// frame analyzer calls: a frame (its android.media.Image and rotation) handed to an analyzer, closed when done.
// The camera itself is a device: under Robolectric no camera produces frames; a caller hands them in.
package androidx.camera.core

import android.media.Image

class ImageAnalysis private constructor() {
    /** Receives each camera frame; the analyzer closes the frame when it is done with it. */
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }
}

/** A camera frame: its image (null when the frame carries none) and how it is rotated. */
interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    override fun close()
}

/** What the camera tells of a frame. */
interface ImageInfo {
    val rotationDegrees: Int
}
