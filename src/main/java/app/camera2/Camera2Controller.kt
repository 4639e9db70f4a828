package app.camera2

import android.content.Context
import capture.CaptureListener
import com.jalrador.sdk2.camera.camera2.Camera2PreviewView
import errors.ErrorListener
import settings.CameraSettings

/**
 * The Camera2 camera's controller: the camera's settings and
 * session, the view that shows its preview, the listeners of its frames, captures and errors, and whether the front
 * camera's preview is mirrored. Nothing drives it.
 */
class Camera2Controller(
    val context: Context,
    val cameraSettings: CameraSettings,
    val cameraSession: CameraSession,
    val previewView: Camera2PreviewView,
    val imageFrameListener: ImageFrameListener,
    val captureListener: CaptureListener,
    val errorListener: ErrorListener,
    val enableFrontCameraMirroring: Boolean,
) {
    /** Makes the controller for a session, its preview view and its listeners. */
    interface Factory {
        fun createCamera(
            cameraSession: CameraSession,
            camera2PreviewView: Camera2PreviewView,
            imageFrameListener: ImageFrameListener,
            captureListener: CaptureListener,
            errorListener: ErrorListener,
            enableFrontCameraMirroring: Boolean,
        ): Camera2Controller
    }
}
